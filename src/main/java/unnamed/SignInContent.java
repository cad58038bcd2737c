/*
 * Content lambda for the sign-in card. It builds one column node by hand, then draws a title, a
 * username field and a password field bound to their MutableStates, and a button whose action is a
 * FeedbackSubmit over the view model and both states. The setters and the action are remembered
 * across recompositions and rebuilt only when their inputs change. While appData.signingIn is
 * true, the button is disabled and shows its busy label.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

// The sign-in card: school username and password, and the sign-in button.
public final class SignInContent implements Function3 {
    public final MutableState username;
    public final MutableState password;
    public final UpdateState appData;
    public final ReciteViewModel viewModel;

    public SignInContent(MutableState username, MutableState password, UpdateState appData, ReciteViewModel viewModel) {
        this.username = username;
        this.password = password;
        this.appData = appData;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When the changed bits under mask 0x11 equal 16, the whole card is skipped and keeps what
        // it drew last time.
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        MutableState username = this.username;
        MutableState password = this.password;
        // Padding of 20 around the column, and spacing of 12 between its children.
        Modifier columnModifier = PaddingModifiers.padding(Modifiers.empty, 20.0F);
        ColumnPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(new SpacedArrangement(12.0F, new SpacingAlign(1)), Alignments.horizontalStart, composer, 6);
        long keyHash = composer.compoundKeyHash;
        // Folds the 64-bit key into an int by XOR of its high and low halves. For example,
        // 0x0000000100000002 gives 3.
        int hash = (int) (keyHash ^ keyHash >>> 32);
        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
        Modifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
        // Opened here and closed by composer.end(true) at the bottom. The texts, fields and button
        // drawn in between become children of this column.
        composer.startReusableNode();
        // The node is created on first composition. Later compositions reuse it and only update
        // the properties set below.
        if (composer.inserting) {
            composer.createNode(NodeOps.constructor);
        } else {
            composer.useNode();
        }
        Updaters.set(NodeOps.setMeasurePolicy, composer, columnPolicy);
        Updaters.set(NodeOps.setLocalMap, composer, localMap);
        Updaters.set(NodeOps.setKeyHash, composer, hash);
        Updaters.applyKeyHash(composer, NodeOps.keyHashHook);
        Updaters.set(NodeOps.setModifier, composer, materialized);
        // Takes titleMedium from the Typography provided through the composition local, so the
        // title follows the surrounding theme.
        TextStyle titleStyle = ((Typography) composer.consume(Typographies.LOCAL)).titleMedium;
        TextComposable.text("\u767b\u5165\u5f8c\u540c\u6b65\u9032\u5ea6\u3001\u53c3\u52a0\u699c\u55ae", null, 0L, 0L, FontWeight.BOLD, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0,
                131006);
        // On first composition this returns ComposerDefaults.empty and a setter is created and
        // stored. After that it is rebuilt only when a different username state object arrives.
        Object userSetter = composer.rememberedValue();
        if (composer.changed(username) || userSetter == ComposerDefaults.empty) {
            userSetter = new StateSetter(username, 8);
            composer.updateRememberedValue(userSetter);
        }
        FillModifier fillWidth = SizeModifiers.fillMaxWidth;
        // Read once per composition and used both to disable the button and to pick its label.
        boolean signingIn = this.appData.signingIn;
        // The field always shows the state's current value, and typed text reaches the state only
        // through the remembered setter.
        UiFactory.textField((String) username.getValue(), (Function1) userSetter, fillWidth, false, null, AppLabels.usernameLabel,
                null, null, null, null, null, true, 0, 0, null, null, composer, 432, 12582912, 8314872);
        Object passwordSetter = composer.rememberedValue();
        // Same pattern as the username setter, kept in its own slot because the remembered slots
        // are read in a fixed order.
        if (composer.changed(password) || passwordSetter == ComposerDefaults.empty) {
            passwordSetter = new StateSetter(password, 9);
            composer.updateRememberedValue(passwordSetter);
        }
        UiFactory.textField((String) password.getValue(), (Function1) passwordSetter, fillWidth, false, null, AppLabels.passwordLabel,
                null, null, null, null, null, true, 0, 0, null, null, composer, 432, 12582912, 8314872);
        // The action captures the view model and both state objects, so it is rebuilt when any of
        // the three changes.
        Object login = composer.rememberedValue();
        // The non-short-circuit | calls every changed() check each time, keeping the composer's
        // slot reads in step.
        if (composer.changedInstance(this.viewModel) | composer.changed(username) | composer.changed(password) || login == ComposerDefaults.empty) {
            login = new FeedbackSubmit(this.viewModel, username, password, null, 1);
            composer.updateRememberedValue(login);
        }
        // Both fields are needed; the button waits while a request runs.
        boolean enabled = !signingIn && !StringsKt.isBlank((String) username.getValue()) && !StringsKt.isBlank((String) password.getValue());
        // The button is full width and 50 high. isBlank treats whitespace-only input as empty, so
        // a username of spaces keeps the button disabled.
        Buttons.button((Function0) login, SizeModifiers.height(fillWidth, 50.0F), enabled, null, null, null, null, null,
                ComposeLambdas.composableLambda(-417284377, new LabelText(signingIn ? "\u767b\u5165\u4e2d\u2026" : "\u767b\u5165", 0), composer), composer, 805306416, 504);
        // Closes the column opened by startReusableNode.
        composer.end(true);
        return Unit.INSTANCE;
    }
}
