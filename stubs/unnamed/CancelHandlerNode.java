// Stand-in for kotlinx.coroutines' internal CancelHandler, the node a cancellable continuation keeps.
package unnamed;

public interface CancelHandlerNode {
}
