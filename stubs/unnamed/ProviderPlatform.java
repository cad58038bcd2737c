// Stand-in for the support flag of a TLS provider's platform in okhttp; no such provider is on this class path.
package unnamed;

public final class ProviderPlatform {
    public static boolean supported;

    private ProviderPlatform() {
    }
}
