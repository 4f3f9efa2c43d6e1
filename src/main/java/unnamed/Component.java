/*
 * Holds one component's optional parts (click handling, semantics, padding, border, background,
 * metadata, content-update animation, hidden and visible flags, an id, a transformation and an
 * opacity) as a message that the ProtoMessage base class drives through dispatchMode. Callers read
 * parts through the get methods, which return each type's DEFAULT_INSTANCE when a field is null.
 * The has methods test one bit of bitField0_ to tell an unset part from a default one. One
 * DEFAULT_INSTANCE is built and registered when the class loads, and dispatchMode hands it out
 * along with new instances, builders and a parser created on first request.
 */
package unnamed;

public final class Component extends ProtoMessage implements ProtoMessageOrBuilder {
   public static final Component DEFAULT_INSTANCE;
   private static volatile MessageParser PARSER = null;
   public static final int CLICKABLE_FIELD_NUMBER = 1;
   public static final int SEMANTICS_FIELD_NUMBER = 2;
   public static final int PADDING_FIELD_NUMBER = 3;
   public static final int BORDER_FIELD_NUMBER = 4;
   public static final int BACKGROUND_FIELD_NUMBER = 5;
   public static final int METADATA_FIELD_NUMBER = 6;
   public static final int CONTENT_UPDATE_ANIMATION_FIELD_NUMBER = 7;
   public static final int HIDDEN_FIELD_NUMBER = 8;
   public static final int ID_FIELD_NUMBER = 9;
   public static final int VISIBLE_FIELD_NUMBER = 10;
   public static final int TRANSFORMATION_FIELD_NUMBER = 11;
   public static final int OPACITY_FIELD_NUMBER = 12;
   /**
    * Presence bits, read by the has methods: the part with field number n uses bit 1 << (n - 1).
    * For example, border (4) is 8 and visible (10) is 512. This class reads these bits but never
    * writes them.
    */
   public int bitField0_;
   private Clickable clickable_;
   private Semantics semantics_;
   public PaddingValues padding_;
   private Border border_;
   private Background background_;
   private ComponentTag metadata_;
   private ContentUpdateAnimation contentUpdateAnimation_;
   private BoolProperty hidden_;
   /**
    * Starts as the empty string, not null, so getId on a fresh instance returns a non-null String.
    */
   private String id_ = "";
   private BoolProperty visible_;
   public TransformEffect transformation_;
   public FloatProperty opacity_;

   private Component() {
   }

   /**
    * Returns the shared default when the field is null, so callers always get an object. Use
    * hasContentUpdateAnimation to tell an unset part from a default one.
    */
   public final ContentUpdateAnimation getContentUpdateAnimation() {
      ContentUpdateAnimation contentUpdateAnimation = this.contentUpdateAnimation_;
      if (contentUpdateAnimation == null) {
         contentUpdateAnimation = ContentUpdateAnimation.DEFAULT_INSTANCE;
      }

      return contentUpdateAnimation;
   }

   /**
    * The getter tests the field for null, not presence bit 16. A caller that needs to know whether
    * a background was set must use hasBackground.
    */
   public final Background getBackground() {
      Background background = this.background_;
      if (background == null) {
         background = Background.DEFAULT_INSTANCE;
      }

      return background;
   }

   public final Border getBorder() {
      Border border = this.border_;
      if (border == null) {
         border = Border.DEFAULT_INSTANCE;
      }

      return border;
   }

   public final String getId() {
      return this.id_;
   }

   public final Clickable getClickable() {
      Clickable clickable = this.clickable_;
      if (clickable == null) {
         clickable = Clickable.DEFAULT_INSTANCE;
      }

      return clickable;
   }

   // Answers the message runtime's requests, selected by mode.
   @Override
   protected final Object dispatchMode(int mode) {
      // The mode is shifted down by one. Mode 1 reports the initialized state as byte 1, mode 3
      // gives the field layout, mode 4 a new empty Component, mode 5 a builder seeded from
      // DEFAULT_INSTANCE, mode 6 the default itself and mode 7 the parser.
      switch (mode - 1) {
         case 0:
            return (byte)1;
         case 1:
            throw null;
         case 2:
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "clickable_", "semantics_", "padding_", "border_", "background_", "metadata_", "contentUpdateAnimation_", "hidden_", "", "visible_", "transformation_", "opacity_"});
         case 3:
            return new Component();
         case 4:
            return new MessageBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // Double-checked lazy creation. The unlocked read of the volatile PARSER skips the
            // lock once a parser exists. The second read inside the lock stops two racing threads
            // from each building and storing their own parser.
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized(Component.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         default:
            throw null;
      }
   }

   public final ComponentTag getMetadata() {
      ComponentTag metadata = this.metadata_;
      if (metadata == null) {
         metadata = ComponentTag.DEFAULT_INSTANCE;
      }

      return metadata;
   }

   public final PaddingValues getPadding() {
      PaddingValues padding = this.padding_;
      if (padding == null) {
         padding = PaddingValues.DEFAULT_INSTANCE;
      }

      return padding;
   }

   public final Semantics getSemantics() {
      Semantics semantics = this.semantics_;
      if (semantics == null) {
         semantics = Semantics.DEFAULT_INSTANCE;
      }

      return semantics;
   }

   public final BoolProperty getHidden() {
      BoolProperty hidden = this.hidden_;
      if (hidden == null) {
         hidden = BoolProperty.DEFAULT_INSTANCE;
      }

      return hidden;
   }

   public final BoolProperty getVisible() {
      BoolProperty visible = this.visible_;
      if (visible == null) {
         visible = BoolProperty.DEFAULT_INSTANCE;
      }

      return visible;
   }

   /**
    * Tests bit 16 (field 5). The result depends only on the bit, whatever background_ currently
    * holds.
    */
   public final boolean hasBackground() {
      boolean isSet;
      if ((this.bitField0_ & 16) != 0) {
         isSet = true;
      } else {
         isSet = false;
      }

      return isSet;
   }

   public final boolean hasBorder() {
      boolean isSet;
      if ((this.bitField0_ & 8) != 0) {
         isSet = true;
      } else {
         isSet = false;
      }

      return isSet;
   }

   public final boolean hasClickable() {
      boolean isSet;
      if ((this.bitField0_ & 1) != 0) {
         isSet = true;
      } else {
         isSet = false;
      }

      return isSet;
   }

   public final boolean hasContentUpdateAnimation() {
      boolean isSet;
      if ((this.bitField0_ & 64) != 0) {
         isSet = true;
      } else {
         isSet = false;
      }

      return isSet;
   }

   public final boolean hasMetadata() {
      boolean isSet;
      if ((this.bitField0_ & 32) != 0) {
         isSet = true;
      } else {
         isSet = false;
      }

      return isSet;
   }

   public final boolean hasPadding() {
      boolean isSet;
      if ((this.bitField0_ & 4) != 0) {
         isSet = true;
      } else {
         isSet = false;
      }

      return isSet;
   }

   public final boolean hasSemantics() {
      boolean isSet;
      if ((this.bitField0_ & 2) != 0) {
         isSet = true;
      } else {
         isSet = false;
      }

      return isSet;
   }

   /**
    * Mask 512 is 1 << 9 for field 10. Bit 256 (field 9, the id) has no has method here.
    */
   public final boolean hasVisible() {
      boolean isSet;
      if ((this.bitField0_ & 512) != 0) {
         isSet = true;
      } else {
         isSet = false;
      }

      return isSet;
   }

   public final boolean hasHidden() {
      boolean isSet;
      if ((this.bitField0_ & 128) != 0) {
         isSet = true;
      } else {
         isSet = false;
      }

      return isSet;
   }

   static {
      // DEFAULT_INSTANCE is assigned before registration, so the object registered with the base
      // class is the same one that dispatchMode returns for modes 4 and 6.
      Component defaultInstance = new Component();
      DEFAULT_INSTANCE = defaultInstance;
      ProtoMessage.registerDefaultInstance(Component.class, defaultInstance);
   }
}
