package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.wear.ambient.AmbientLifecycleObserver$AmbientLifecycleCallback$_CC;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Arrays;

/** A feature (capability) with a name and a version. */
public final class FeatureInfo extends SafeParcelableBase {

  public static final Parcelable.Creator CREATOR = new ParcelCreatorSwitch(15);
  /** The name of the feature. */
  public final String name;

  @Deprecated
  public final int legacyVersion;

  private final long version;
  /** A boolean indicating whether this feature is fully rolled out. */
  public final boolean fullyRolledOut;

  public FeatureInfo(String name, long version, boolean rolledOut) {
    // Passes -1 as legacyVersion. The legacy value is read only when version is -1.
    this(name, -1, version, rolledOut);
  }

  /**
   * Constructs FeatureInfo.
   *
   * @param name the name of the feature.
   * @param legacyVersion the version used when {@code version} is -1.
   * @param version the version of the feature.
   * @param fullyRolledOut a boolean indicating whether this feature is fully rolled out.
   */
  public FeatureInfo(String name, int legacyVersion, long version,
                     boolean fullyRolledOut) {
    this.name = name;
    this.legacyVersion = legacyVersion;
    this.version = version;
    this.fullyRolledOut = fullyRolledOut;
  }

  /**
   * -1 marks an unset version, and the legacy int is used instead. Example: ("a", 3, -1, true)
   * reports version 3.
   */
  public long getVersion() {
    long version = this.version;
    if (version == -1) {
      return this.legacyVersion;
    }
    return version;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof FeatureInfo) {
      FeatureInfo other = (FeatureInfo) o;
      if (other != null) {
        if (Objects.equals(this.name, other.name)
            && this.getVersion() == other.getVersion()
            && this.fullyRolledOut == other.fullyRolledOut) {
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Hashes the same three values that equals compares, keeping the two consistent.
    return Arrays.hashCode(new Object[] {this.name, this.getVersion(), this.fullyRolledOut});
  }

  @Override
  public String toString() {
    ArrayList arrayList = new ArrayList();
    ScopeOps.addField("name", this.name, arrayList);
    ScopeOps.addLongField("version", this.getVersion(), arrayList);
    ScopeOps.addBooleanField("is_fully_rolled_out", this.fullyRolledOut, arrayList);
    return ScopeOps.format(arrayList, this);
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Parcel field ids 1 to 4 make up the layout. Field 3 carries the effective version, not the
    // raw field.
    int headerStart = AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.beginObjectHeader(parcel);
    AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.writeString(parcel, 1, this.name);
    AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.writeInt(parcel, 2, this.legacyVersion);
    AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.writeLong(parcel, 3, this.getVersion());
    AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.writeBoolean(parcel, 4, this.fullyRolledOut);
    AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.finishVariableData(parcel, headerStart);
  }

}
