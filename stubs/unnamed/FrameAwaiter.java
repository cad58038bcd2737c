// Stand-in for Compose runtime's frame awaiter, one withFrameNanos call waiting for the next frame.
package unnamed;

public final class FrameAwaiter {
}
