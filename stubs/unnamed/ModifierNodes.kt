// Stand-in for Compose's modifier nodes as the focus search walks them: kinds, child chain, delegates, layout children, focus targets.
package unnamed

/** Kind bit 0x400 marks a focus target. */
open class ModifierNode(@JvmField val kinds: Int) {
    @JvmField
    var isAttached = true

    /** Next node in this layout node's chain. */
    @JvmField
    var child: ModifierNode? = null

    /** Head nodes of the child layout nodes. */
    @JvmField
    val layoutChildren = ArrayList<ModifierNode>()

    /** Kinds of this node and of the chain below it. */
    val aggregateKinds: Int
        get() = kinds or (child?.aggregateKinds ?: 0)
}

/** Its delegates are linked through their child field. */
open class DelegatingNode(kinds: Int, @JvmField val delegate: ModifierNode?) : ModifierNode(kinds)

interface FocusTarget {
    fun requestFocus(direction: Int): Boolean
}

class ObjectVector(private var content: Array<ModifierNode?>) {
    var size = 0
        private set

    fun add(node: ModifierNode) {
        if (size == content.size) content = content.copyOf(size * 2)
        content[size++] = node
    }

    fun removeAt(index: Int): ModifierNode? {
        val node = content[index]
        content.copyInto(content, index, index + 1, size)
        content[--size] = null
        return node
    }
}

object NodeTraversal {
    /** Pushes the layout children last first, so the first one is popped first. */
    fun addChildren(stack: ObjectVector, node: ModifierNode) {
        for (i in node.layoutChildren.indices.reversed()) stack.add(node.layoutChildren[i])
    }

    fun pop(stack: ObjectVector?): ModifierNode? =
        if (stack == null || stack.size == 0) null else stack.removeAt(stack.size - 1)
}
