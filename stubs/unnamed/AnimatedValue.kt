// Stand-in for Compose animation's Animatable and its state: with no frame clock, an animation goes straight to its target.
package unnamed

class AnimatedValue(initial: Any?) {
    @JvmField val state = AnimationState(initial)

    @JvmField var targetValue: Any? = initial

    val value: Any?
        get() = state.getValue()

    /** The converter and the threshold shape a real animation only; mask bit 3 leaves the label out. */
    constructor(initial: Any?, converter: Any?, visibilityThreshold: Any?, mask: Int) : this(initial)

    fun animateTo(target: Any?, spec: Any?) {
        targetValue = target
        state.setValue(target)
    }
}

/** The animation's current value as state: a change makes the composition run a pass. */
class AnimationState(private var current: Any?) : StateValue {
    override fun getValue(): Any? = current

    fun setValue(value: Any?) {
        if (value == current) return
        current = value
        Host.invalidate()
    }
}
