/*
 * Holds one delegate whose kind is fixed by the constructor used; each instance method casts it to
 * the kind it expects, so a method works only on a holder built by the matching constructor and
 * otherwise throws ClassCastException. The number-format constructors clamp digit counts to 15
 * before building format settings. The writer constructor turns the holder into a forwarding field
 * writer whose message and group writes hand the holder back to the schema. createFromXml parses
 * an app-authenticator document through parseAuthenticatorConfig, parseCertDigests and
 * checkAttributes and wraps the resulting signature verifier.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.graphics.Path;
import android.icu.util.ULocale;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public final class DelegatingHolder {

    /**
     * The wrapped implementation.
     */
    public final Object delegate;

    /**
     * Min integer digits are read only when the oneof case is 4, otherwise 1. Min fraction digits
     * are clamped before max is computed, so max works on the clamped value: min fraction 20 with
     * no max set gives 15 plus a warning, then max(3, 15) = 15; min fraction 2 with no max gives
     * max(3, 2) = 3.
     */
    public DelegatingHolder(DecimalFormatOptions proto, ULocale locale) {
        int minInt = proto.optionalMinIntegerDigitsCase_ == 4
                ? proto.getMinIntegerDigits() : 1;
        int minFrac = proto.minFractionDigits_;
        if (minFrac > 15) {
            logValueTooLarge("MinFractionDigits", minFrac);
            minFrac = 15;
        }
        // Taking the max with minFrac keeps maxFrac at least minFrac, and since minFrac is already
        // at most 15 the clamp below cannot push maxFrac under it.
        int maxFrac =
                Math.max(proto.optionalMaxFractionDigitsCase_ == 2
                        ? proto.getMaxFractionDigits() : 3, minFrac);
        if (maxFrac > 15) {
            logValueTooLarge("MaxFractionDigits", maxFrac);
            maxFrac = 15;
        }
        if (minInt > 15) {
            logValueTooLarge("MinIntegerDigits", minInt);
            minInt = 15;
        }
        boolean group = proto.groupingUsed_;

        this.delegate = new NumberFormatSettings(minInt, minFrac, maxFrac, group, locale);
    }

    /**
     * Only min integer digits are read here (case 4, else 1, clamped to 15); both fraction digit
     * limits are passed as 0.
     */
    public DelegatingHolder(IntegerFormatOptions proto, ULocale ulocale) {
        int minInt = proto.optionalMinIntegerDigitsCase_ == 4 ? proto.getMinIntegerDigits() : 1;
        if (minInt > 15) {
            logValueTooLarge("MinIntegerDigits", minInt);
            minInt = 15;
        }
        boolean group = proto.groupingUsed_;

        this.delegate = new NumberFormatSettings(minInt, 0, 0, group, ulocale);
    }

    /**
     * Example message under tag NumberFormatter: MinIntegerDigits (20) is too large. Using the
     * maximum allowed value instead: 15.
     */
    private static void logValueTooLarge(String property, int value) {
        Log.w("NumberFormatter", String.format(
                "%s (%d) is too large. Using the maximum allowed value instead: %d",
                property, value, 15));
    }

    /**
     * Size of a map entry as two fields, the key as field 1 and the value as field 2, each sized
     * by the field type stored in the PathNode. It must stay in step with writeTo, which writes
     * the same fields in the same order, or a length prefix computed from it will not match the
     * bytes written.
     */
    public static int computeSerializedSize(PathNode pathInt, Object key, Object value) {
        return FieldSet.computeFieldSize((FieldType) pathInt.keyType, 1, key)
                + FieldSet.computeFieldSize((FieldType) pathInt.valueType, 2, value);
    }

    public static void writeTo(CodedOutputWriter output, PathNode pathInt, Object key, Object value) {
        FieldSet.writeField(output, (FieldType) pathInt.keyType, 1, key);
        FieldSet.writeField(output, (FieldType) pathInt.valueType, 2, value);
    }

    /**
     * The PathNode carries the key and value field types that computeSerializedSize and writeTo
     * read back.
     */
    public DelegatingHolder(FieldType keyAdapter, FieldType valueAdapter, Object object_) {
        this.delegate = new PathNode(keyAdapter, valueAdapter, object_);
    }

    /**
     * Stores this holder on the writer as a back-reference, so each can be reached from the other.
     */
    public DelegatingHolder(CodedOutputWriter output) {
        this.delegate = output;
        output.wrapper = this;
    }

    /**
     * The parser gets a null encoding so it determines the encoding itself; failure to create it
     * is rethrown as AuthenticatorConfigException with the cause kept. The verifier is built from
     * the parsed permission map with a BoundedCache of size 16.
     */
    public static DelegatingHolder createFromXml(Context context, InputStream inputStream
    ) throws IOException, AuthenticatorConfigException {
        XmlPullParser parser;
        try {
            parser = XmlPullParserFactory.newInstance().newPullParser();
            parser.setInput(inputStream, null);
        } catch (XmlPullParserException e) {
            throw new AuthenticatorConfigException("Unable to create parser from provided InputStream", e);
        }

        AuthenticatorConfig authConfig = DelegatingHolder.parseAuthenticatorConfig(parser);
        Map permissionMap =
                authConfig.permissions;

        PackageSignatureVerifier sha256Certificate = new PackageSignatureVerifier(
                context,
                permissionMap,
                new BoundedCache(16));

        return new DelegatingHolder(sha256Certificate, null);
    }

    /**
     * True when the delegate is a ModeHolder whose mode is 0.
     */
    public boolean isDefaultMode() {
        return this.getMode() == 0;
    }

    /**
     * Reads child elements until nextTag returns something other than a start tag, normally the
     * parent's end tag. Each child must be package with a non-empty name, or all-packages when
     * allowed, stored under the literal key all-packages. Each needs at least one cert-digest
     * child with non-empty trimmed text. Repeated entries merge: two package name="a" blocks with
     * digests AB and cd yield a mapped to {ab, cd}.
     */
    private static Map<String, Set<String>> parseCertDigests(XmlPullParser
                                                                     parser, boolean allowAllPackages) throws XmlPullParserException, IOException, AuthenticatorConfigException {
        Map<String, Set<String>> certDigestMap = new CompactMap();
        String tagName;
        // nextTag skips whitespace and throws XmlPullParserException on other content, which
        // parseAuthenticatorConfig rewraps.
        for (int eventType = parser.nextTag(); eventType == XmlPullParser.START_TAG;
             eventType = parser.nextTag()) {
            tagName = parser.getName();

            String packageOrId;
            if (tagName.equalsIgnoreCase("package")) {
                checkAttributes(parser, "package", "name", /* required= */ true);
                packageOrId = parser.getAttributeValue(null, "name");
                if (TextUtils.isEmpty(packageOrId)) {
                    throw new AuthenticatorConfigException("The package tag requires a non-empty value"
                            + " for the name attribute");
                }
            } else if (tagName.equalsIgnoreCase("all-packages")) {
                if (!allowAllPackages) {
                    throw new AuthenticatorConfigException(
                            "The all-packages tag is not allowed within this element on line "
                                    + parser.getLineNumber());
                }
                packageOrId = "all-packages";
            } else {
                throw new AuthenticatorConfigException("Unexpected tag "
                        + tagName
                        + " on line "
                        + parser.getLineNumber()
                        + "; expected package"
                        + (allowAllPackages ? " or all-packages" : ""));
            }
            Set<String> certDigests = new CompactSet();
            int certEventType = parser.nextTag();

            while (certEventType == XmlPullParser.START_TAG) {
                if (!parser.getName().equalsIgnoreCase("cert-digest")) {
                    throw new AuthenticatorConfigException("Expected cert-digest on line " + parser.getLineNumber());
                }
                // nextText leaves the parser on the cert-digest end tag, so the following nextTag
                // reaches the next sibling or the enclosing end tag.
                String certDigest = parser.nextText().trim();
                if (TextUtils.isEmpty(certDigest)) {
                    throw new AuthenticatorConfigException(
                            "The cert-digest element on line "
                                    + parser.getLineNumber()
                                    + " must have non-empty text containing the certificate digest of the"
                                    + " signer");
                }
                // Lowercasing with Locale.US makes digests compare case-insensitively whatever the
                // device's default locale.
                certDigests.add(certDigest.toLowerCase(Locale.US));
                certEventType = parser.nextTag();
            }
            if (certDigests.isEmpty()) {
                throw new AuthenticatorConfigException(
                        "No cert-digest tag found within " + tagName + " element on line "
                                + parser.getLineNumber());
            }
            if (certDigestMap.containsKey(packageOrId)) {
                certDigestMap.get(packageOrId).addAll(certDigests);
            } else {
                certDigestMap.put(packageOrId, certDigests);
            }
        }
        return certDigestMap;
    }

    /**
     * Accepts only mandatoryAttribute as an attribute name, compared ignoring case, and requires
     * it only when hasMandatoryAttribute is true. A tag carrying other attributes but not the
     * mandatory one passes the required check and fails on the unsupported list instead: package
     * name="x" id="y" fails with Tag package only supports attribute name; found the following
     * unsupported attributes on line N: id.
     */
    private static void checkAttributes(XmlPullParser parser, String elementName,
                                        String mandatoryAttribute, boolean hasMandatoryAttribute)
            throws XmlPullParserException, AuthenticatorConfigException {

        int attributeCount = parser.getAttributeCount();

        // -1 means the parser is not positioned on a start tag
        if (attributeCount == -1) {
            throw new AssertionError("parser#getAttributeCount called for event type "
                    + parser.getEventType()
                    + " on line "
                    + parser.getLineNumber());
        }

        if (attributeCount == 0 && mandatoryAttribute != null
                && hasMandatoryAttribute) {
            throw new AuthenticatorConfigException("The attribute "
                    + mandatoryAttribute
                    + " is required for tag "
                    + elementName
                    + " on line "
                    + parser.getLineNumber());
        }

        StringBuilder attributeSb = null;

        for (int i = 0; i < attributeCount; i++) {
            String attrName = parser.getAttributeName(i);
            // With mandatoryAttribute null, equalsIgnoreCase is false for every name, so every
            // attribute is reported as unsupported.
            if (!attrName.equalsIgnoreCase(mandatoryAttribute)) {
                if (attributeSb == null) {
                    attributeSb = new StringBuilder();
                } else {
                    attributeSb.append(", ");
                }
                attributeSb.append(attrName);
            }
        }

        if (attributeSb != null) {
            String errorMsg =
                    mandatoryAttribute == null
                            ? BooleanHashKt.surround(elementName,
                            "Tag ", " does not support any attributes")
                            : "Tag " + elementName + " only supports attribute "
                            + mandatoryAttribute;
            throw new AuthenticatorConfigException(errorMsg
                    + "; found the following unsupported attributes on line "
                    + parser.getLineNumber()
                    + ": " + attributeSb);
        }
    }

    public static boolean isUserBuild() {
        return Build.TYPE.equals("user");
    }

    /** The renderer's debug logging is off on user builds. */
    public static boolean isLoggingDisabled() {
        return isUserBuild();
    }

    /** Throws unless called on the main thread (the thread a tile's content is posted to). */
    public static void checkThread() {
        if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called on the main thread.");
        }
    }

    /**
     * The root must be app-authenticator with no attributes; each child is permission (non-empty
     * name, all-packages allowed) or expected-identity (no attributes, all-packages rejected).
     * Repeated permission blocks merge with putAll, so a package listed again replaces its earlier
     * digest set rather than adding to it; expected-identity blocks merge the same way. Any
     * XmlPullParserException, including from nested calls, becomes an
     * AuthenticatorConfigException.
     */
    static AuthenticatorConfig parseAuthenticatorConfig(XmlPullParser
                                               parser) throws IOException, AuthenticatorConfigException {
        Map permissions =
                new CompactMap();
        Map expectedId =
                new CompactMap();

        try {
            int eventType;
            do {
                eventType = parser.next();
            } while (eventType != XmlPullParser.START_TAG && eventType != XmlPullParser.END_DOCUMENT);
            // If END_DOCUMENT came first, getName returns null, so an empty document fails the
            // root-tag check.
            String root_tag = parser.getName();

            if (TextUtils.isEmpty(root_tag) || !root_tag.equalsIgnoreCase("app-authenticator")) {
                throw new AuthenticatorConfigException(
                        "Provided XML does not contain the expected root tag: app-authenticator");
            }

            checkAttributes(parser, "app-authenticator",
                    /* mandatoryAttribute= */
                    null, /* hasMandatoryAttribute= */

                    false);
            eventType = parser.nextTag();

            while (eventType == XmlPullParser.START_TAG) {
                String nextTag = parser.getName();

                if (nextTag.equalsIgnoreCase("permission")) {
                    checkAttributes(parser, "permission", "name", /* hasMandatoryAttribute= */
                            true);
                    String permission = parser.getAttributeValue(null, "name");
                    if (TextUtils.isEmpty(permission)) {
                        throw new AuthenticatorConfigException("The permission tag requires a non-empty value"
                                + " for the name attribute");
                    }
                    Map packageAndCert = parseCertDigests(parser, true);

                    if (permissions.containsKey(permission)) {
                        ((Map<String, Set<String>>) permissions.get(permission)).putAll(
                                packageAndCert);
                    } else {
                        permissions.put(permission, packageAndCert);
                    }
                } else if (nextTag.equalsIgnoreCase("expected-identity")) {
                    // hasMandatoryAttribute has no effect while mandatoryAttribute is null, so
                    // this tag accepts no attributes.
                    checkAttributes(parser, "expected-identity", /* mandatoryAttribute= */
                            null, /* hasMandatoryAttribute= */
                            true);
                    Map packageAndCert = parseCertDigests(parser, false);
                    expectedId.putAll(packageAndCert);
                } else {
                    throw new AuthenticatorConfigException("Expected permission or expected-identity under root tag at line "
                            + parser.getLineNumber());
                }
                eventType = parser.nextTag();
            }
            return new AuthenticatorConfig(permissions, expectedId);
        } catch (XmlPullParserException ex) {
            throw new AuthenticatorConfigException("Caught an exception parsing the provided XML:", ex);
        }
    }

    /**
     * Delegate must be the StateHolder from the no-argument or Map constructor;
     * LifecycleAttachment registers this provider and SavedStateRestorer.saveState asks it for a
     * Bundle.
     */
    public StateProvider getSettings() {
        return ((StateProvider) ((StateHolder) delegate).provider);
    }

    public int getMode() {
        return ((ModeHolder) delegate).mode;
    }

    /**
     * Delegate must come from the View constructor; the arguments pass unchanged to whichever
     * implementation it chose.
     */
    public void apply(int first, int second, int third, boolean flag) {
        ((ViewCompatImpl) delegate).apply(first, second, third, flag);
    }

    /**
     * Delegate must be the String from the ComponentName constructor, so each message ends with a
     * space and the component's short name.
     */
    public void logError(String tag, String message, Throwable e) {
        Log.e(tag, message + " " + (String) delegate, e);
    }

    public void logWarning(String tag, String message) {
        Log.w(tag, message + " " + (String) delegate);
    }

    /**
     * Each forwarding write casts delegate to CodedOutputWriter, so it works only on a holder
     * built from a writer; the Value-suffixed variants call the same writer methods as their plain
     * counterparts.
     */
    public void writeFixed64(int fieldNumber, long l) {
        ((CodedOutputWriter) delegate).writeFixed64(fieldNumber, l);
    }

    public void writeSInt32(int fieldNumber, int i) {
        ((CodedOutputWriter) delegate).writeSInt32(fieldNumber, i);
    }

    public void writeUInt32Value(int fieldNumber, int i) {
        ((CodedOutputWriter) delegate).writeUInt32(fieldNumber, i);
    }

    public void writeDouble(int fieldNumber, double d) {
        ((CodedOutputWriter) delegate).writeDouble(fieldNumber, d);
    }

    /**
     * Length-delimited form: a tag with wire type 2, the size the schema computes, then the
     * fields, which the schema writes back through this holder so nested messages recurse here.
     * The size must equal the bytes the schema then writes.
     */
    public void writeMessageField(int fieldNumber, Object message, Schema schema) {
        ProtoBase generatedMessageLite = (ProtoBase) message;
        CodedOutputWriter codedOutputStreamWriter = (CodedOutputWriter) delegate;

        codedOutputStreamWriter.writeTag(fieldNumber, 2);
        codedOutputStreamWriter.writeLength(generatedMessageLite.getSerializedSize(schema));
        schema.writeTo(generatedMessageLite, this);
    }

    public void writeInt64(int fieldNumber, long l) {
        ((CodedOutputWriter) delegate).writeInt64(fieldNumber, l);
    }

    public void writeMessage(int fieldNumber, TagData writer) {
        ((CodedOutputWriter) delegate).writeMessage(fieldNumber, writer);
    }

    public void writeUInt64(int fieldNumber, long l) {
        ((CodedOutputWriter) delegate).writeUInt64(fieldNumber, l);
    }

    public void writeFloat(int fieldNumber, float f) {
        ((CodedOutputWriter) delegate).writeFloat(fieldNumber, f);
    }

    public void writeEnum(int fieldNumber, int i) {

        ((CodedOutputWriter) delegate).writeEnum(fieldNumber, i);
    }

    public void writeFixed64Value(int fieldNumber, long l) {
        ((CodedOutputWriter) delegate).writeFixed64(fieldNumber, l);
    }

    /**
     * Groups carry no length: a start-group tag (wire type 3), the fields written through this
     * holder, then an end-group tag (wire type 4) with the same field number.
     */
    public void writeGroup(int fieldNumber, Object message, Schema schema) {
        ProtoBase generatedMessageLite = (ProtoBase) message;
        CodedOutputWriter codedOutputStreamWriter = (CodedOutputWriter) delegate;

        codedOutputStreamWriter.writeTag(fieldNumber, 3);
        schema.writeTo(generatedMessageLite, this);
        codedOutputStreamWriter.writeTag(fieldNumber, 4);
    }

    public void writeUInt32(int fieldNumber, int i) {
        ((CodedOutputWriter) delegate).writeUInt32(fieldNumber, i);
    }

    public void writeInt32(int fieldNumber, int i) {

        ((CodedOutputWriter) delegate).writeInt32(fieldNumber, i);
    }

    public void writeInt64Value(int fieldNumber, long l) {
        ((CodedOutputWriter) delegate).writeInt64(fieldNumber, l);
    }

    public void writeSInt32Value(int fieldNumber, int i) {
        ((CodedOutputWriter) delegate).writeSInt32(fieldNumber, i);
    }

    public void writeBool(int fieldNumber, boolean z) {

        ((CodedOutputWriter) delegate).writeBool(fieldNumber, z);
    }

    public DelegatingHolder() {
        new LinkedHashMap<>();
        this.delegate = new StateHolder(EmptyMap.INSTANCE);
    }

    public DelegatingHolder(Map map) {
        new LinkedHashMap<>();
        this.delegate = new StateHolder(map);
    }

    /**
     * Delegate must be the HashMap from the short[] constructor. Lookup and store both wrap the
     * key in a new KeyWrapper, so they meet only through KeyWrapper's equality; an absent key
     * gives null.
     */
    public CacheEntry getCachedValue(Object key) {
        KeyWrapper wrapper = new KeyWrapper(key);
        return (CacheEntry) ((Map) delegate).get(wrapper);
    }

    public void putCachedValue(Object key, CacheEntry qrVar) {
        KeyWrapper wrapper = new KeyWrapper(key);
        ((Map) delegate).put(wrapper, qrVar);
    }

    /**
     * Delegate must be the WeakReference from the Object constructor; the result is null once the
     * referent is collected.
     */
    public Object getReferent() {
        return ((WeakReference) delegate).get();
    }

    public DelegatingHolder(ComponentName delegate) {
        this.delegate = delegate.flattenToShortString();
    }

    public DelegatingHolder(Path delegate) {
        this.delegate = delegate;
    }

    /**
     * The array only selects this overload and is not read; the empty HashMap serves
     * getCachedValue and putCachedValue.
     */
    public DelegatingHolder(short[] delegate) {
        this.delegate = new HashMap<>();
    }

    public DelegatingHolder(Object delegate) {
        this.delegate = new WeakReference<>(delegate);
    }

    public DelegatingHolder(char[] delegate) {
        SparseIntArray sparseArray = new SparseIntArray();
        this.delegate = sparseArray;
        new SparseIntArray();
    }

    /**
     * On API 35 and later the implementation wraps the view; earlier levels get a legacy
     * implementation that is not given the view.
     */
    public DelegatingHolder(View delegate) {

        if (Build.VERSION.SDK_INT >= 35) {
            this.delegate = new ViewCompatApi35(delegate);
        } else {
            final ViewCompatLegacy delegate1 = new ViewCompatLegacy();
            this.delegate = delegate1;
        }
    }

    public DelegatingHolder(byte[] delegate) {
        this.delegate = new CopyOnWriteArrayList<>();
        new HashMap<>();
    }

    public DelegatingHolder(TextView delegate) {
        this.delegate = new TextViewHelper(delegate);
    }

    public DelegatingHolder(Object delegate, byte[] delegate1) {
        this.delegate = delegate;
    }

}
