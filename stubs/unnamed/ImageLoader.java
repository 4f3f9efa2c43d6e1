// Stand-in for the RemoteCompose document engine: what the paint context loads typefaces (font families) through;
// implemented by FontFamilyProvider.
package unnamed;

public interface ImageLoader {
}
