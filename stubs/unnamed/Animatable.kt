// Stand-in for Compose animation's Animatable: with no frame clock, an animation goes straight to its target.
package unnamed

class Animatable(@JvmField var value: Any?) {
    @JvmField var targetValue: Any? = value

    fun animateTo(target: Any?, spec: Any?) {
        targetValue = target
        value = target
    }
}
