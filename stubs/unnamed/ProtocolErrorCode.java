// Stand-in for okhttp's HTTP/2 ErrorCode: the codes the reader loop uses.
package unnamed;

/**
 * There are only four codes, and they carry none of okhttp's HTTP/2 wire numbers.
 */
public enum ProtocolErrorCode {
    NO_ERROR,
    PROTOCOL_ERROR,
    INTERNAL_ERROR,
    CANCEL
}
