/*
 * Runs one of three pointer-input coroutine bodies as hand-written suspend state machines; the
 * constructor used sets variant, which picks the body. invoke builds a fresh instance through
 * create, which copies the captured objects and stores the PointerAwaitScope in receiver, then
 * runs invokeSuspend on it. Before each suspension the body saves what it needs into receiver,
 * handler and counterOrPass and sets label, and on resume it reads them back. Variant 0 reacts to
 * a stream of events, variant 1 counts presses and hands each one to a handler, and variant 2
 * follows one press, requests focus, calls onTap and then consumes the press until release.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class StageCoroutine : RestrictedSuspendLambdaBase, Function2<Any?, Any?, Any?> {

    /**
     * Resume state: 0 means the body has not started, and each suspension point sets its own
     * positive value before awaiting.
     */
    @JvmField
    var label = 0

    /**
     * The PointerAwaitScope given to create; it is reset to null before variant 1 hands off to a
     * handler, because the later states do not read it.
     */
    @JvmField
    var receiver: Any? = null

    // Selects which of the three gesture bodies this instance runs.
    @JvmField
    val variant: Int

    /**
     * Variant 1 keeps its TapCounter here for the whole run; variants 0 and 2 store the pointer
     * pass here before suspending so the resume can restore it.
     */
    @JvmField
    var counterOrPass: Any? = null

    /**
     * Variant 0 keeps its CoroutineScope here and variant 1 its SecondaryHandler. Variant 2 reuses it
     * for the first down change across suspensions.
     */
    @JvmField
    var handler: Any? = null

    /**
     * The per-variant callback target: an EventTarget for variant 0, a TapHandler for variant 1
     * and a TapNode for variant 2.
     */
    @JvmField
    val captured: Any?

    constructor(
        counter: TapCounter,
        secondaryHandler: SecondaryHandler,
        tapHandler: TapHandler,
        completion: Continuation<Any?>?
    ) : super(completion) {
        // Variant 1 starts with the counter, the secondary handler and the tap handler that it
        // passes on to the steps it awaits.
        variant = 1
        counterOrPass = counter
        handler = secondaryHandler
        captured = tapHandler
    }

    constructor(scope: CoroutineScope, target: EventTarget, completion: Continuation<Any?>?) : super(completion) {
        // Variant 0 keeps the scope in handler, where the launch step reads it back.
        variant = 0
        handler = scope
        captured = target
    }

    constructor(node: TapNode, completion: Continuation<Any?>?) : super(completion) {
        // Variant 2 needs only the node; its handler and counterOrPass start null and are filled
        // in while it runs.
        variant = 2
        captured = node
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        // Casts the arguments, makes a fresh copy bound to this scope and completion, and runs it
        // at once, so this instance itself is not advanced.
        val awaitScope = value as PointerAwaitScope
        val continuation = completion as Continuation<Any?>
        when (variant) {
            0 -> {
                (create(continuation, awaitScope) as StageCoroutine).invokeSuspend(Unit)
                // Variant 0's body only ever returns COROUTINE_SUSPENDED or throws, so returning
                // the marker directly gives the same outcome.
                return COROUTINE_SUSPENDED
            }

            1 -> return (create(continuation, awaitScope) as StageCoroutine).invokeSuspend(Unit)

            else -> return (create(continuation, awaitScope) as StageCoroutine).invokeSuspend(Unit)
        }
    }

    /**
     * Every variant copies its captured objects into a new instance and stores the scope as
     * receiver. Only variant 1 also carries counterOrPass over, because there it holds the
     * TapCounter rather than resume state.
     */
    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        when (variant) {
            0 -> {
                val copy = StageCoroutine(handler as CoroutineScope, captured as EventTarget, completion)
                copy.receiver = value
                return copy
            }

            1 -> {
                val copy = StageCoroutine(
                    counterOrPass as TapCounter,
                    handler as SecondaryHandler,
                    captured as TapHandler,
                    completion
                )
                copy.receiver = value
                return copy
            }

            else -> {
                val copy = StageCoroutine(captured as TapNode, completion)
                copy.receiver = value
                return copy
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        // Read up front because variant 0 always uses Main and variant 2 chooses between Initial
        // and Main.
        val mainPass = PointerPass.Main
        val unit = Unit
        val suspended = COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                val target = captured as EventTarget
                val state = label
                var pass = mainPass
                val awaitScope: PointerAwaitScope
                var next: Any?
                if (state != 0) {
                    if (state != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    pass = counterOrPass as PointerPass
                    awaitScope = receiver as PointerAwaitScope
                    ResultChecks.throwOnFailure(result)
                    next = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    awaitScope = receiver as PointerAwaitScope
                    // Saves the scope and the pass before awaiting so the state 1 branch can
                    // restore them.
                    receiver = awaitScope
                    counterOrPass = pass
                    label = 1
                    next = awaitScope.awaitEvent(pass, this)
                    if (next === suspended) {
                        return suspended
                    }
                }
                // Reacts to events of pointer type 2 until the coroutine is cancelled.
                do {
                    // The loop exits only when awaitEvent suspends; each handled event falls
                    // through to the next await without leaving the coroutine.
                    val event = next as PointerEvent
                    // Only events whose first change has pointer type 2 are acted on; others are
                    // skipped, and the loop still awaits the next event.
                    if (event.changes[0].pointerType == 2) {
                        val type = event.type
                        if (type == 4) {
                            // Event type 4 is handed to Launcher.launch on the captured scope as a
                            // PendingAction for the target instead of being run inline, while type
                            // 5 calls handle on the target directly.
                            Launcher.launch(handler as CoroutineScope, null, null, PendingAction(target, null, 1), 3)
                        } else if (type == 5) {
                            target.handle()
                        }
                    }
                    receiver = awaitScope
                    counterOrPass = pass
                    label = 1
                    next = awaitScope.awaitEvent(pass, this)
                } while (next !== suspended)
                return suspended
            }

            1 -> {
                val counter = counterOrPass as TapCounter
                val state = label
                val awaitScope: PointerAwaitScope
                val downResult: Any?
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2 && state != 3 && state != 4) {
                            error("call to 'resume' before 'invoke' with coroutine")
                        }
                        ResultChecks.throwOnFailure(result)
                        return unit
                    }
                    awaitScope = receiver as PointerAwaitScope
                    ResultChecks.throwOnFailure(result)
                    downResult = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    awaitScope = receiver as PointerAwaitScope
                    receiver = awaitScope
                    // Only the scope is saved, because the counter and the handlers live in fields
                    // set at construction.
                    label = 1
                    downResult = GestureSteps.awaitDown(awaitScope, this)
                    if (downResult === suspended) {
                        return suspended
                    }
                }
                val event = downResult as PointerEvent
                val settings = counter.settings
                val previous = counter.lastDown
                val change = event.changes[0]
                // Counts consecutive presses that land close together within the multi-tap timeout.
                if (previous != null && change.uptimeMillis - previous.uptimeMillis < settings.multiTapTimeout()) {
                    // The slop depends on the previous press's pointer type. Example: a previous
                    // press at uptime 1000, this one at 1200 and a timeout of 300 give 200 < 300,
                    // so a distance under the slop raises count from 1 to 2, while a larger
                    // distance resets it to 1.
                    val slop = TapMath.slopFor(settings, previous.pointerType)
                    if (Offsets.distance(Offsets.minus(previous.position, change.position)) < slop) {
                        counter.count++
                    } else {
                        counter.count = 1
                    }
                } else {
                    // No previous press, or one too long ago, starts a new sequence at 1.
                    counter.count = 1
                }
                // Saved so that the next press is compared with this one.
                counter.lastDown = change
                val matched = EventFilter.matches(event)
                // A matched event whose buttons share a bit with 0x21 goes to the secondary
                // handler only when none of its changes is consumed; finding a consumed change
                // breaks out of the scan.
                if (matched && (event.buttons and 0x21) != 0) {
                    val changes = event.changes
                    val size = changes.size
                    var index = 0
                    while (true) {
                        if (index >= size) {
                            val secondary = handler as SecondaryHandler
                            receiver = null
                            // Label 2 is set first because handleSecondary may suspend, and the
                            // resumed coroutine then only finishes.
                            label = 2
                            if (GestureSteps.handleSecondary(awaitScope, secondary, counter, event, this) === suspended) {
                                return suspended
                            }
                            return unit
                        }
                        if (changes[index].isConsumed()) {
                            break
                        }
                        index++
                    }
                }
                // Any matched event that was not sent to the secondary handler ends here without a
                // tap callback.
                if (matched) {
                    return unit
                }
                val count = counter.count
                val tapHandler = captured as TapHandler
                // A count of 1 goes to handleSingle under label 3, and any higher count goes to
                // handleMulti under label 4 together with the count, so a double press passes 2.
                if (count == 1) {
                    receiver = null
                    label = 3
                    if (GestureSteps.handleSingle(awaitScope, tapHandler, event, this) !== suspended) {
                        return unit
                    }
                } else {
                    receiver = null
                    label = 4
                    if (GestureSteps.handleMulti(awaitScope, tapHandler, event, count, this) !== suspended) {
                        return unit
                    }
                }
                // Reached only when the chosen handler suspended.
                return suspended
            }

            else -> {
                val node = captured as TapNode
                val state = label
                val initialPass = PointerPass.Initial
                // down and awaitScope are assigned on every path before use, either fresh or
                // restored from handler and receiver on resume.
                lateinit var down: PointerChange
                lateinit var awaitScope: PointerAwaitScope
                var releaseEvent: Any? = null
                // The labelled do-while(false) blocks act as jump targets: breaking resumeMove
                // skips straight to the tracking loop for a state 2 resume, and breaking tail
                // skips to the release loop for a state 3 resume.
                tail@ do {
                    lateinit var pass: PointerPass
                    var moveEvent: Any? = null
                    resumeMove@ do {
                        val firstDown: Any?
                        if (state != 0) {
                            if (state != 1) {
                                if (state != 2) {
                                    if (state == 3) {
                                        down = handler as PointerChange
                                        awaitScope = receiver as PointerAwaitScope
                                        ResultChecks.throwOnFailure(result)
                                        releaseEvent = result
                                        break@tail
                                    }
                                    error("call to 'resume' before 'invoke' with coroutine")
                                }
                                pass = counterOrPass as PointerPass
                                down = handler as PointerChange
                                awaitScope = receiver as PointerAwaitScope
                                ResultChecks.throwOnFailure(result)
                                moveEvent = result
                                break@resumeMove
                            }
                            awaitScope = receiver as PointerAwaitScope
                            ResultChecks.throwOnFailure(result)
                            firstDown = result
                        } else {
                            ResultChecks.throwOnFailure(result)
                            awaitScope = receiver as PointerAwaitScope
                            receiver = awaitScope
                            label = 1
                            // Waits for the first down on the Initial pass.
                            firstDown = PointerSteps.awaitFirstDown(awaitScope, true, initialPass, this)
                            if (firstDown === suspended) {
                                return suspended
                            }
                        }
                        down = firstDown as PointerChange
                        val downType = down.pointerType
                        val position = down.position
                        // A press of any pointer type other than 3 or 4 ends the coroutine without
                        // a tap.
                        if (downType != 3 && downType != 4) {
                            return unit
                        }
                        // The position and the bounds are packed as two 32-bit halves.
                        val xBits = (position shr 32).toInt()
                        // The position holds the float bits of x in its high half and of y in its
                        // low half, while boundsSize holds width and height as integers in the
                        // same halves. Example: a position of x 10.5, y 4 with bounds of 100 by 50
                        // counts as inside.
                        val inBounds = Float.fromBits(xBits) >= 0.0f &&
                            Float.fromBits(xBits) < (awaitScope.inputNode.boundsSize shr 32).toInt() &&
                            Float.fromBits((position and 0xffffffffL).toInt()) >= 0.0f &&
                            Float.fromBits((position and 0xffffffffL).toInt()) <
                            (0xffffffffL and awaitScope.inputNode.boundsSize).toInt()
                        // A passive node, or a press inside the bounds, is followed on the Initial
                        // pass; a press outside a non-passive node is followed on the Main pass.
                        pass = if (node.passive || inBounds) initialPass else mainPass
                        receiver = awaitScope
                        // The down change is kept in handler so that a resume in state 2 or 3
                        // still knows which pointer id to follow.
                        handler = down
                        counterOrPass = pass
                        label = 2
                        moveEvent = awaitScope.awaitEvent(pass, this)
                        if (moveEvent === suspended) {
                            return suspended
                        }
                    } while (false)
                    var tapChange: PointerChange? = null
                    // Each round looks for an unconsumed, still pressed change with the down's id
                    // in the latest event.
                    while (true) {
                        val pointerEvent = moveEvent as PointerEvent
                        val changes = pointerEvent.changes
                        val size = changes.size
                        var index = 0
                        var candidate: Any? = null
                        while (true) {
                            if (index >= size) {
                                candidate = null
                                break
                            }
                            candidate = changes[index]
                            val change = candidate as PointerChange
                            if (!change.isConsumed() && (change.id == down.id && change.pressed)) {
                                break
                            }
                            index++
                        }
                        tapChange = candidate as PointerChange?
                        if (tapChange == null ||
                            tapChange.uptimeMillis - down.uptimeMillis >= awaitScope.config().timeoutMillis() ||
                            pointerEvent.status == 2
                        ) {
                            tapChange = null
                            break
                        }
                        // The loop is left with the change kept only when the change has moved
                        // farther than the touch slop from the down position; within the slop,
                        // another event is awaited.
                        if (Offsets.distance(Offsets.minus(tapChange.position, down.position)) >
                            awaitScope.config().touchSlop()
                        ) {
                            break
                        }
                        receiver = awaitScope
                        handler = down
                        counterOrPass = pass
                        label = 2
                        moveEvent = awaitScope.awaitEvent(pass, this)
                        if (moveEvent === suspended) {
                            return suspended
                        }
                    }
                    if (tapChange == null) {
                        return unit
                    }
                    // Passive nodes skip the focus request and go straight to onTap.
                    if (!node.passive) {
                        // Requests focus on the first focus target among the node, its delegates and its children.
                        var current: ModifierNode? = node.selfNode
                        // Holds the extra delegates that carry the 0x400 kind bit when a node has
                        // more than one, so each can be searched in turn.
                        var pending: ObjectVector? = null
                        while (true) {
                            // Once the node and its delegates yield no focus target, the search
                            // moves on to descendants.
                            if (current == null) {
                                if (!node.selfNode.isAttached) {
                                    error("visitChildren called on an unattached node")
                                }
                                // Depth-first stack of descendants, seeded with the node's child
                                // or, when it has none, with whatever addChildren pushes for it.
                                val stack = ObjectVector(arrayOfNulls<ModifierNode>(16))
                                val self = node.selfNode
                                val firstChild = self.child
                                if (firstChild == null) {
                                    NodeTraversal.addChildren(stack, self)
                                } else {
                                    stack.add(firstChild)
                                }
                                children@ while (true) {
                                    var top = stack.size
                                    if (top == 0) {
                                        break
                                    }
                                    top--
                                    var visited: ModifierNode? = stack.removeAt(top) as ModifierNode
                                    // A node whose aggregate kinds lack the 0x400 bit is not
                                    // searched itself; its children are pushed instead.
                                    if ((visited!!.aggregateKinds and 0x400) == 0) {
                                        NodeTraversal.addChildren(stack, visited)
                                        continue
                                    }
                                    // Walks down this node's child chain until a node that carries
                                    // the 0x400 bit is found, then searches it and its delegates;
                                    // the first FocusTarget gets requestFocus(7), which ends the
                                    // whole search.
                                    chain@ while (true) {
                                        if (visited == null) {
                                            continue@children
                                        }
                                        if ((visited.kinds and 0x400) != 0) {
                                            var delegates: ObjectVector? = null
                                            while (visited != null) {
                                                if (visited is FocusTarget) {
                                                    visited.requestFocus(7)
                                                    break@chain
                                                }
                                                if ((visited.kinds and 0x400) != 0 && visited is DelegatingNode) {
                                                    var delegate = visited.delegate
                                                    var matches = 0
                                                    while (delegate != null) {
                                                        if ((delegate.kinds and 0x400) != 0) {
                                                            // The first matching delegate is searched next in
                                                            // place of the current node; any further ones, plus
                                                            // that first one if it is still pending, go onto the
                                                            // delegates vector.
                                                            if (++matches == 1) {
                                                                visited = delegate
                                                            } else {
                                                                if (delegates == null) {
                                                                    delegates = ObjectVector(arrayOfNulls<ModifierNode>(16))
                                                                }
                                                                if (visited != null) {
                                                                    delegates.add(visited)
                                                                    visited = null
                                                                }
                                                                delegates.add(delegate)
                                                            }
                                                        }
                                                        delegate = delegate.child
                                                    }
                                                    if (matches == 1) {
                                                        continue
                                                    }
                                                }
                                                visited = NodeTraversal.pop(delegates)
                                            }
                                            // A matching node with no focus target among itself
                                            // and its delegates ends the chain walk, and the next
                                            // stack entry is taken.
                                            continue@children
                                        }
                                        visited = visited.child
                                    }
                                    break
                                }
                                break
                            }
                            if (current is FocusTarget) {
                                current.requestFocus(7)
                                break
                            }
                            // Same delegate expansion as in the descendant search, using pending
                            // for the extra delegates.
                            if ((current.kinds and 0x400) != 0 && current is DelegatingNode) {
                                var delegate = current.delegate
                                var matches = 0
                                while (delegate != null) {
                                    if ((delegate.kinds and 0x400) != 0) {
                                        if (++matches == 1) {
                                            current = delegate
                                        } else {
                                            if (pending == null) {
                                                pending = ObjectVector(arrayOfNulls<ModifierNode>(16))
                                            }
                                            if (current != null) {
                                                pending.add(current)
                                                current = null
                                            }
                                            pending.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (matches == 1) {
                                    continue
                                }
                            }
                            current = NodeTraversal.pop(pending)
                        }
                    }
                    // onTap runs first, and then the tracked change is consumed so the press
                    // counts as used.
                    node.onTap.invoke()
                    tapChange.consume()
                    receiver = awaitScope
                    handler = down
                    counterOrPass = null
                    // Label 3 resumes in the release loop; counterOrPass is cleared because that
                    // loop always uses the Initial pass.
                    label = 3
                    releaseEvent = awaitScope.awaitEvent(initialPass, this)
                    if (releaseEvent === suspended) {
                        return suspended
                    }
                } while (false)
                // Consumes the remaining presses of the same pointer until it is released.
                do {
                    // Each event is scanned for a still pressed, unconsumed change of the same
                    // pointer; consuming it and awaiting again repeats until no such change
                    // remains, which ends the coroutine.
                    val changes = (releaseEvent as PointerEvent).changes
                    val size = changes.size
                    var index = 0
                    var candidate: Any? = null
                    while (true) {
                        if (index >= size) {
                            candidate = null
                            break
                        }
                        candidate = changes[index]
                        val change = candidate as PointerChange
                        if (!change.isConsumed() && change.id == down.id && change.pressed) {
                            break
                        }
                        index++
                    }
                    val remaining = candidate as PointerChange?
                    if (remaining == null) {
                        return unit
                    }
                    remaining.consume()
                    receiver = awaitScope
                    handler = down
                    counterOrPass = null
                    label = 3
                    releaseEvent = awaitScope.awaitEvent(initialPass, this)
                } while (releaseEvent !== suspended)
                return suspended
            }
        }
    }
}
