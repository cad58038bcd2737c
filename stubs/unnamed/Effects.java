// Stand-in for Compose runtime's state and effect functions (mutableStateOf, derivedStateOf,
// rememberUpdatedState, rememberSaveable, LaunchedEffect, DisposableEffect, rememberCoroutineScope) and
// foundation's scroll and lazy list state; effects run on the composition's coroutine scope (main dispatcher).
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

public final class Effects {
    private Effects() {
    }

    /** The scroll state is carried as a plain value; nothing scrolls. */
    public static Modifier verticalScroll(Modifier modifier, ScrollState state) {
        return modifier.then(new ValueModifier("verticalScroll"));
    }

    public static ScrollState rememberScroll(Composer composer) {
        return (ScrollState) composer.remember(new Object[0], ScrollState::new);
    }

    /** Launches [block] when first composed and again (after cancelling) whenever [key] changes. */
    public static void launchedEffect(Function2 block, Composer composer, Object key) {
        composer.remember(new Object[]{key}, () -> new LaunchedEffect(composer.scope(), block));
    }

    public static void launchOnKeys(Object key1, Object key2, Function2 block, Composer composer) {
        composer.remember(new Object[]{key1, key2}, () -> new LaunchedEffect(composer.scope(), block));
    }

    /** Runs [effect] when first composed or [key] changes; its result is disposed when it leaves. */
    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        composer.remember(new Object[]{key}, () -> new DisposableEffect(effect));
    }

    /** A coroutine scope that lives while this call stays in the composition. */
    public static Object rememberScope(Composer composer) {
        return composer.remember(new Object[0], () -> new CompositionScope(composer.scope()));
    }
}

final class StateHelpers {
    public static MutableState mutableStateOf(Object value) {
        return new SnapshotState(value);
    }

    /** Computed again on every read. */
    public static StateValue derivedStateOf(Function0 calculation) {
        return calculation::invoke;
    }

    public static MutableState rememberUpdatedState(Object value, Composer composer) {
        MutableState state = (MutableState) composer.remember(new Object[0], () -> new SnapshotState(value));
        state.setValue(value);
        return state;
    }
}

final class Saveables {
    /** Remembered under [keys]; nothing outlives the composition. */
    public static Object rememberSaveable(Object[] keys, Function0 init, Composer composer) {
        return composer.remember(keys, init);
    }
}

final class SnapshotState implements MutableState {
    private Object value;

    SnapshotState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        if (Intrinsics.areEqual(this.value, value)) return;
        this.value = value;
        Host.invalidate();
    }

    @Override
    public String toString() {
        return "MutableState(" + value + ")";
    }
}

final class ScrollState {
}

interface ScopeHandle extends CoroutineScope {
}

final class CompositionScope implements ScopeHandle, RememberObserver {
    private final CoroutineContext context;

    CompositionScope(CoroutineScope parent) {
        Job job = SupervisorKt.SupervisorJob(JobKt.getJob(parent.getCoroutineContext()));
        context = parent.getCoroutineContext().plus(job);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        JobKt.cancel(context, null);
    }
}

final class LaunchedEffect implements RememberObserver {
    private final CoroutineScope scope;
    private final Function2 block;
    private Job job;

    LaunchedEffect(CoroutineScope scope, Function2 block) {
        this.scope = scope;
        this.block = block;
    }

    @Override
    public void onRemembered() {
        job = Launcher.launch(scope, null, null, block, 3);
    }

    @Override
    public void onForgotten() {
        if (job != null) job.cancel(null);
    }
}

/** What a DisposableEffect's body returns: the action run when it leaves the composition. */
interface DisposableResult {
    void dispose();
}

final class DisposableEffectScope {
    static final DisposableEffectScope INSTANCE = new DisposableEffectScope();

    public DisposableResult onDispose(Function0 action) {
        return action::invoke;
    }
}

final class DisposableEffect implements RememberObserver {
    private final Function1 effect;
    private Object result;

    DisposableEffect(Function1 effect) {
        this.effect = effect;
    }

    @Override
    public void onRemembered() {
        result = effect.invoke(DisposableEffectScope.INSTANCE);
    }

    @Override
    public void onForgotten() {
        if (result instanceof DisposableResult) ((DisposableResult) result).dispose();
        else if (result instanceof Function0) ((Function0) result).invoke();
    }
}

// Foundation's lazy list state and the saveable registry, as the saver bodies read them.
final class IntState implements StateValue {
    int value;

    public int getIntValue() {
        return value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}

final class ScrollPosition {
    public final IntState index = new IntState();
    public final IntState scrollOffset = new IntState();
}

final class ListScrollState {
    public final ScrollPosition scrollPosition = new ScrollPosition();
}

interface SaveScope {
}

final class StateRegistry {
    final java.util.Map<String, Object> values = new java.util.HashMap<>();

    public java.util.Map saveAll() {
        return new java.util.HashMap<>(values);
    }
}
