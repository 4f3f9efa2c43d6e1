// Stand-in for the layout library's platform-level marker that SdkCheck.check holds: the API
// level the renderer runs at.
package unnamed;

public final class SdkLevel {
    public final int sdkInt;

    public SdkLevel(int sdkInt) {
        this.sdkInt = sdkInt;
    }
}
