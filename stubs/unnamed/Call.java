// Stand-in for okhttp's Call: a request made ready to run; no member is called.
package unnamed;

public interface Call {
}
