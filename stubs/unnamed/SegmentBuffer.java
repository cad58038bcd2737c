// Stand-in for okio's Buffer: a circular list of segments from head, holding size bytes.
package unnamed;

public final class SegmentBuffer {
    public BufferSegment head;
    public long size;

    /** Returns the tail segment if it has room for minimumCapacity bytes, or a new empty tail. */
    public BufferSegment writableSegment(int minimumCapacity) {
        if (head == null) {
            BufferSegment segment = new BufferSegment();
            segment.next = segment;
            segment.prev = segment;
            head = segment;
            return segment;
        }
        // Okio also pushes a new tail when the tail is shared, and it requires minimumCapacity to
        // be between 1 and SIZE.
        BufferSegment tail = head.prev;
        if (tail.limit + minimumCapacity > BufferSegment.SIZE) {
            tail = tail.push(new BufferSegment());
        }
        return tail;
    }
}
