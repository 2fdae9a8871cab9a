/*
 * Holds a schedule's optional fields, each wrapped in an Input: uid, three dates, recurring
 * frequencies and a client mutation id. ScheduleInputBuilder starts every field absent, its
 * setters wrap values with Input.fromNullable, and build() passes all six to the package-private
 * constructor without checks. marshaller() writes each defined field, using strings for the ids
 * and custom scalar types for the dates and frequencies. equals and hashCode use all six fields,
 * and the hash is cached after the first call.
 */
package app.graphql;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import java.io.IOException;

public final class ScheduleInput2 implements InputType {
  /**
   * The fields are final, so the wrappers hashed on the first hashCode call are the same ones seen
   * on every later call.
   */
  private final Input<String> uid;

  private final Input<Object> deactivatedOn;

  private final Input<Object> endOn;

  private final Input<Object> recurringFrequencies;

  private final Input<Object> startOn;

  private final Input<String> clientMutationId;

  /**
   * transient keeps the cache out of Java serialization. A deserialized copy starts with the flag
   * false and recomputes the hash.
   */
  private transient volatile boolean hashCodeComputed;

  private transient volatile int cachedHashCode;

  ScheduleInput2(
      Input<String> uid, Input<Object> deactivatedOn, Input<Object> endOn,
      Input<Object> recurringFrequencies, Input<Object> startOn, Input<String> clientMutationId) {
    this.uid = uid;
    this.deactivatedOn = deactivatedOn;
    this.endOn = endOn;
    this.recurringFrequencies = recurringFrequencies;
    this.startOn = startOn;
    this.clientMutationId = clientMutationId;
  }

  static Input getClientMutationId(ScheduleInput2 input) {
    return input.clientMutationId;
  }

  static Input getDeactivatedOn(ScheduleInput2 input) {
    return input.deactivatedOn;
  }

  static Input getEndOn(ScheduleInput2 input) {
    return input.endOn;
  }

  static Input getRecurringFrequencies(ScheduleInput2 input) {
    return input.recurringFrequencies;
  }

  static Input getStartOn(ScheduleInput2 input) {
    return input.startOn;
  }

  static Input getUid(ScheduleInput2 input) {
    return input.uid;
  }

  public static ScheduleInputBuilder builder() {
    return new ScheduleInputBuilder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Fields are written in declaration order, and only when defined. An instance from an
        // empty builder writes nothing.
        if (ScheduleInput2.getUid(ScheduleInput2.this).defined) {
          writer.writeString("uid", (String) ScheduleInput2.getUid(ScheduleInput2.this).value);
        }
        if (ScheduleInput2.getDeactivatedOn(ScheduleInput2.this).defined) {
          // The three date fields all go through ScalarType.DATETIME. recurringFrequencies alone
          // uses its own JSON type.
          writer.writeCustom("deactivatedOn", ScalarType.DATETIME, ScheduleInput2.getDeactivatedOn(ScheduleInput2.this).value != null ? ScheduleInput2.getDeactivatedOn(ScheduleInput2.this).value : null);
        }
        if (ScheduleInput2.getEndOn(ScheduleInput2.this).defined) {
          writer.writeCustom("endOn", ScalarType.DATETIME, ScheduleInput2.getEndOn(ScheduleInput2.this).value != null ? ScheduleInput2.getEndOn(ScheduleInput2.this).value : null);
        }
        if (ScheduleInput2.getRecurringFrequencies(ScheduleInput2.this).defined) {
          writer.writeCustom("recurringFrequencies", ScalarType.EINSTEINRECURRINGFREQUENCIESSKELETONJSON, ScheduleInput2.getRecurringFrequencies(ScheduleInput2.this).value != null ? ScheduleInput2.getRecurringFrequencies(ScheduleInput2.this).value : null);
        }
        if (ScheduleInput2.getStartOn(ScheduleInput2.this).defined) {
          // A startOn set to null is still defined and is sent as an explicit null date.
          writer.writeCustom("startOn", ScalarType.DATETIME, ScheduleInput2.getStartOn(ScheduleInput2.this).value != null ? ScheduleInput2.getStartOn(ScheduleInput2.this).value : null);
        }
        if (ScheduleInput2.getClientMutationId(ScheduleInput2.this).defined) {
          writer.writeString("clientMutationId", (String) ScheduleInput2.getClientMutationId(ScheduleInput2.this).value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ScheduleInput2) {
      ScheduleInput2 that = (ScheduleInput2) o;
      // Any field added to the class must be added both here and in hashCode, or equal inputs
      // could hash differently.
      return this.uid.equals(that.uid)
       && this.deactivatedOn.equals(that.deactivatedOn)
       && this.endOn.equals(that.endOn)
       && this.recurringFrequencies.equals(that.recurringFrequencies)
       && this.startOn.equals(that.startOn)
       && this.clientMutationId.equals(that.clientMutationId);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeComputed) {
      // Example: from an empty builder, all six wrappers are Input.absent(). h becomes 1000003
      // after the first multiply and is XORed with uid's hash, and the pattern repeats for the
      // other five fields.
      int h = 1;
      h *= 1000003;
      h ^= uid.hashCode();
      h *= 1000003;
      h ^= deactivatedOn.hashCode();
      h *= 1000003;
      h ^= endOn.hashCode();
      h *= 1000003;
      h ^= recurringFrequencies.hashCode();
      h *= 1000003;
      h ^= startOn.hashCode();
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  /**
   * endOn and clientMutationId have no setter here and keep their starting Input.absent() in every
   * built instance.
   */
  public static final class ScheduleInputBuilder {
    private Input<String> uid = Input.absent();

    private Input<Object> deactivatedOn = Input.absent();

    private Input<Object> endOn = Input.absent();

    private Input<Object> recurringFrequencies = Input.absent();

    private Input<Object> startOn = Input.absent();

    private Input<String> clientMutationId = Input.absent();

    ScheduleInputBuilder() {
    }

    /**
     * Each setter replaces the earlier value. Passing null stores a defined null, which
     * marshaller() writes as null rather than omitting the field.
     */
    public ScheduleInputBuilder uid(String uid) {
      this.uid = Input.fromNullable(uid);
      return this;
    }

    public ScheduleInputBuilder deactivatedOn(Object deactivatedOn) {
      this.deactivatedOn = Input.fromNullable(deactivatedOn);
      return this;
    }

    public ScheduleInputBuilder recurringFrequencies(Object recurringFrequencies) {
      this.recurringFrequencies = Input.fromNullable(recurringFrequencies);
      return this;
    }

    public ScheduleInputBuilder startOn(Object startOn) {
      this.startOn = Input.fromNullable(startOn);
      return this;
    }

    /**
     * No field is required, so build() does no null checks.
     */
    public ScheduleInput2 build() {
      return new ScheduleInput2(uid, deactivatedOn, endOn, recurringFrequencies, startOn, clientMutationId);
    }
  }
}
