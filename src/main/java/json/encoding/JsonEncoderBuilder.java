/*
 * Holds the configuration that JsonDataWriter reads: exact-class maps of object encoders and value
 * encoders, a fallback encoder, and whether null fields are skipped. The constructor and a each
 * remove a class from one map when adding it to the other, so a class is not kept in both. String,
 * Boolean and Date start as value encoders and share static instances.
 */
package json.encoding;

import java.util.Date;
import java.util.HashMap;

public final class JsonEncoderBuilder implements H5.a_2 {
   public static final StringEncoder stringEncoder;
   public static final BooleanEncoder booleanEncoder;
   public static final LayoutDrawer dateEncoder;
   public static final UnknownTypeEncoder unknownTypeEncoder;
   public final HashMap objectEncoders = new HashMap<>();
   public final HashMap valueEncoders = new HashMap<>();
   public final UnknownTypeEncoder fallbackEncoder;
   /**
    * False by default, so null fields are written as JSON null.
    */
   public boolean ignoreNullValues;

   public JsonEncoderBuilder() {
      this.fallbackEncoder = unknownTypeEncoder;
      this.ignoreNullValues = false;
      this.valueEncoders.put(String.class, stringEncoder);
      this.objectEncoders.remove(String.class);
      this.valueEncoders.put(Boolean.class, booleanEncoder);
      this.objectEncoders.remove(Boolean.class);
      this.valueEncoders.put(Date.class, dateEncoder);
      this.objectEncoders.remove(Date.class);
   }

   public final H5.a_2 a(Class type, G5.d_2 encoder) {
      this.objectEncoders.put(type, encoder);
      this.valueEncoders.remove(type);
      return this;
   }

   static {
      unknownTypeEncoder = new UnknownTypeEncoder();
      stringEncoder = new StringEncoder();
      booleanEncoder = new BooleanEncoder();
      dateEncoder = new LayoutDrawer();
   }
}
