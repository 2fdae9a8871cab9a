/*
 * Carries a schedule's start, end and deactivation times, its recurring frequencies and a client
 * mutation id as Apollo Input wrappers. Values are built through Builder and serialized by the
 * marshaller. Each field is written only when its Input is defined. The three date fields go out
 * as the DATETIME custom scalar and the frequencies as EINSTEINRECURRINGFREQUENCIESSKELETONJSON.
 * All fields are final, so equals compares all five wrappers and hashCode is computed once and
 * cached.
 */
package app.graphql;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import java.io.IOException;

/**
 * Type safe representation of a GraphQL input object describing a schedule.
 */
public final class ScheduleInput implements InputType {
  /**
   * Input separates absent, which leaves the field out of the request, from defined with a null
   * value, which sends an explicit null.
   */
  private final Input<Object> deactivatedOn;

  private final Input<Object> endOn;

  private final Input<Object> recurringFrequencies;

  private final Input<Object> startOn;

  private final Input<String> clientMutationId;

  /**
   * The cache is written before the flag is set, and both are volatile, so a reader that sees the
   * flag true also sees the hash.
   */
  private transient volatile boolean hashCodeComputed;

  private transient volatile int hashCodeCache;

  ScheduleInput(Input<Object> deactivatedOn,
      Input<Object> endOn, Input<Object> recurringFrequencies,
      Input<Object> startOn, Input<String> clientMutationId) {
    this.deactivatedOn = deactivatedOn;
    this.endOn = endOn;
    this.recurringFrequencies = recurringFrequencies;
    this.startOn = startOn;
    this.clientMutationId = clientMutationId;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Fields are written in declaration order and absent ones are skipped, so a ScheduleInput
        // built with no setters called marshals as an object with no fields.
        if (deactivatedOn.defined) {
          writer.writeCustom("deactivatedOn", ScalarType.DATETIME, deactivatedOn.value != null ? deactivatedOn.value : null);
        }
        if (endOn.defined) {
          writer.writeCustom("endOn", ScalarType.DATETIME, endOn.value != null ? endOn.value : null);
        }
        if (recurringFrequencies.defined) {
          writer.writeCustom("recurringFrequencies", ScalarType.EINSTEINRECURRINGFREQUENCIESSKELETONJSON, recurringFrequencies.value != null ? recurringFrequencies.value : null);
        }
        if (startOn.defined) {
          writer.writeCustom("startOn", ScalarType.DATETIME, startOn.value != null ? startOn.value : null);
        }
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ScheduleInput) {
      ScheduleInput that = (ScheduleInput) o;
      return this.deactivatedOn.equals(that.deactivatedOn) && this.endOn.equals(that.endOn) && this.recurringFrequencies.equals(that.recurringFrequencies) && this.startOn.equals(that.startOn) && this.clientMutationId.equals(that.clientMutationId);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeComputed) {
      // Each field's hash is mixed in by multiplying the running value by 1000003 and then XORing,
      // in declaration order; the int arithmetic wraps silently on overflow.
      int h = 1;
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
      hashCodeCache = h;
      hashCodeComputed = true;
    }
    return hashCodeCache;
  }

  public static final class Builder {
    /**
     * Every field starts absent, so any field whose setter is never called is left out of the
     * marshalled output.
     */
    private Input<Object> deactivatedOn = Input.absent();

    private Input<Object> endOn = Input.absent();

    private Input<Object> recurringFrequencies = Input.absent();

    private Input<Object> startOn = Input.absent();

    private Input<String> clientMutationId = Input.absent();

    Builder() {
    }

    /**
     * Input.fromNullable marks the field as defined even for a null argument, so passing null
     * sends an explicit null instead of omitting the field.
     */
    public Builder setDeactivatedOn(Object deactivatedOn) {
      this.deactivatedOn = Input.fromNullable(deactivatedOn);
      return this;
    }

    public Builder setRecurringFrequencies(Object recurringFrequencies) {
      this.recurringFrequencies = Input.fromNullable(recurringFrequencies);
      return this;
    }

    public Builder setStartOn(Object startOn) {
      this.startOn = Input.fromNullable(startOn);
      return this;
    }

    /**
     * Setters replace the Input wrapper rather than change it, so further setter calls on this
     * Builder do not alter a ScheduleInput that was already built.
     */
    public ScheduleInput build() {
      return new ScheduleInput(deactivatedOn, endOn, recurringFrequencies, startOn, clientMutationId);
    }
  }
}
