/*
 * Streams a Java value as JSON through an Android JsonWriter, and writeValue picks the form from
 * the value's runtime type. Containers recurse: arrays and collections become JSON arrays, while
 * String-keyed maps and values that have an object encoder become JSON objects. Object encoders
 * call the field methods a, b, c, d and g back on this same writer to emit named members. Value
 * encoders write one bare value through e or f, and named members pass through writeField, which
 * applies the null-field setting.
 */
package json.encoding;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class JsonDataWriter implements G5.e_2, G5.g_2 {
   public final JsonWriter writer;
   /**
    * Both encoder maps are looked up by the value's exact runtime class, so a subclass does not
    * use its parent's encoder.
    */
   public final HashMap valueEncoders;
   public final boolean ignoreNullValues;
   public final boolean active;
   public final HashMap objectEncoders;
   public final UnknownTypeEncoder fallbackEncoder;

   public JsonDataWriter(Writer output, HashMap objectEncoders, HashMap valueEncoders, UnknownTypeEncoder fallbackEncoder, boolean ignoreNullValues) {
      this.active = true;
      this.writer = new JsonWriter(output);
      this.objectEncoders = objectEncoders;
      this.valueEncoders = valueEncoders;
      this.fallbackEncoder = fallbackEncoder;
      this.ignoreNullValues = ignoreNullValues;
   }

   /**
    * a, b, c and d each write a member name and then a primitive value, and return this so an
    * object encoder can chain calls; no null check is needed because primitives cannot be null.
    */
   @Override
   public final G5.e_2 a(G5.c_2 field, boolean value) throws IOException {
      String name = field.a;
      this.checkActive();
      JsonWriter out = this.writer;
      out.name(name);
      this.checkActive();
      out.value(value);
      return this;
   }

   @Override
   public final G5.e_2 b(G5.c_2 field, long value) throws IOException {
      String name = field.a;
      this.checkActive();
      JsonWriter out = this.writer;
      out.name(name);
      this.checkActive();
      out.value(value);
      return this;
   }

   @Override
   public final G5.e_2 c(G5.c_2 field, int value) throws IOException {
      String name = field.a;
      this.checkActive();
      JsonWriter out = this.writer;
      out.name(name);
      this.checkActive();
      out.value(value);
      return this;
   }

   @Override
   public final G5.e_2 d(G5.c_2 field, double value) throws IOException {
      String name = field.a;
      this.checkActive();
      JsonWriter out = this.writer;
      out.name(name);
      this.checkActive();
      out.value(value);
      return this;
   }

   /**
    * e and f write a bare value with no name, for value encoders called after writeField has
    * written the name or inside an array.
    */
   @Override
   public final G5.g_2 e(String value) throws IOException {
      this.checkActive();
      JsonWriter out = this.writer;
      out.value(value);
      return this;
   }

   @Override
   public final G5.g_2 f(boolean value) throws IOException {
      this.checkActive();
      JsonWriter out = this.writer;
      out.value(value);
      return this;
   }

   /**
    * g sends an object field through writeField, so nulls and nested values follow the same rules
    * as map entries.
    */
   @Override
   public final G5.e_2 g(G5.c_2 field, Object value) throws IOException {
      this.writeField(value, field.a);
      return this;
   }

   /**
    * The checks run in a fixed order, so earlier kinds win: a Number is written as a number even
    * if an encoder is registered for its class, and collections and maps never reach the encoder
    * maps. Any Throwable, including IOException from JsonWriter, propagates unchanged even though
    * it is not declared.
    */
   public final JsonDataWriter writeValue(Object value) {
      try {
         JsonWriter out = this.writer;
         if (value == null) {
            out.nullValue();
            return this;
         }
         if (value instanceof Number) {
            out.value((Number) value);
            return this;
         }
         if (value.getClass().isArray()) {
            // A byte array becomes one Base64 string with no line breaks instead of a JSON array;
            // for example, {1, 2, 3} is written as "AQID".
            if (value instanceof byte[]) {
               byte[] bytes = (byte[]) value;
               this.checkActive();
               out.value(Base64.encodeToString(bytes, Base64.NO_WRAP));
               return this;
            }
            out.beginArray();
            if (value instanceof int[]) {
               int[] ints = (int[]) value;
               for (int i = 0; i < ints.length; i++) {
                  out.value(ints[i]);
               }
            } else if (value instanceof long[]) {
               long[] longs = (long[]) value;
               for (int i = 0; i < longs.length; i++) {
                  long item = longs[i];
                  this.checkActive();
                  out.value(item);
               }
            } else if (value instanceof double[]) {
               double[] doubles = (double[]) value;
               for (int i = 0; i < doubles.length; i++) {
                  out.value(doubles[i]);
               }
            } else if (value instanceof boolean[]) {
               boolean[] flags = (boolean[]) value;
               for (int i = 0; i < flags.length; i++) {
                  out.value(flags[i]);
               }
            } else if (value instanceof Number[]) {
               Number[] numbers = (Number[]) value;
               for (int i = 0; i < numbers.length; i++) {
                  this.writeValue(numbers[i]);
               }
            } else {
               // Each element of any other object array goes through writeValue again, so nested
               // arrays and maps recurse.
               Object[] items = (Object[]) value;
               for (int i = 0; i < items.length; i++) {
                  this.writeValue(items[i]);
               }
            }
            out.endArray();
            return this;
         }
         if (value instanceof Collection) {
            Collection collection = (Collection) value;
            out.beginArray();
            for (Object item : collection) {
               this.writeValue(item);
            }
            out.endArray();
            return this;
         }
         if (value instanceof Map) {
            Map map = (Map) value;
            out.beginObject();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
               Object key = entry.getKey();
               try {
                  // A key that is not a String fails this cast and is reported as G5.b_2 with the
                  // key and its class.
                  String name = (String) key;
                  this.writeField(entry.getValue(), name);
               } catch (ClassCastException e) {
                  String message = String.format("Only String keys are currently supported in maps, got %s of type %s instead.",
                        key, key.getClass());
                  throw new G5.b_2(message, e);
               }
            }
            out.endObject();
            return this;
         }
         Class type = value.getClass();
         // The braces are written here, so an object encoder writes only the members.
         G5.a_2 objectEncoder = (G5.d_2) this.objectEncoders.get(type);
         if (objectEncoder != null) {
            out.beginObject();
            objectEncoder.a(value, this);
            out.endObject();
            return this;
         }
         Class valueType = value.getClass();
         // A value encoder writes exactly one value with no braces around it.
         G5.a_2 valueEncoder = (G5.f_2) this.valueEncoders.get(valueType);
         if (valueEncoder != null) {
            valueEncoder.a(value, this);
            return this;
         }
         if (!(value instanceof Enum)) {
            out.beginObject();
            // the fallback encoder always throws for a type without an encoder
            this.fallbackEncoder.a(value, this);
            throw null;
         }
         // Enums reach this point only when no encoder is registered for their class.
         if (value instanceof NumberedValue) {
            int number = ((NumberedValue) value).getNumber();
            this.checkActive();
            out.value(number);
         } else {
            String name = ((Enum) value).name();
            this.checkActive();
            out.value(name);
         }
         return this;
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   /**
    * With ignoreNullValues set, a null value drops the whole member, name included; otherwise the
    * name is written and then null. For a field "x" holding null, the first case writes nothing
    * and the second writes "x":null.
    */
   public final JsonDataWriter writeField(Object value, String name) throws IOException {
      if (this.ignoreNullValues) {
         if (value != null) {
            this.checkActive();
            JsonWriter out = this.writer;
            out.name(name);
            this.writeValue(value);
         }

         return this;
      } else {
         this.checkActive();
         JsonWriter out = this.writer;
         out.name(name);
         if (value == null) {
            out.nullValue();
            return this;
         } else {
            return this.writeValue(value);
         }
      }
   }

   /**
    * Throws IllegalStateException when active is false; active is set only in the constructor.
    */
   public final void checkActive() {
      if (!this.active) {
         throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
      }
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // The unchecked cast lets the compiler infer T as RuntimeException at the call site, so the
      // original exception is thrown as it is and the caller's throw is never reached.
      throw (T) thrown;
   }
}
