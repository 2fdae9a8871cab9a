package app.graphql;

import e6.j_2;
import e6.k_2;
import g6.f_2;
import g6.g_2;

/**
 * Type safe representation of a GraphQL input object describing a schedule.
 */
public final class ScheduleInput implements k_2 {
  private final j_2<Object> deactivatedOn;

  private final j_2<Object> endOn;

  private final j_2<Object> recurringFrequencies;

  private final j_2<Object> startOn;

  private final j_2<String> clientMutationId;

  private transient volatile boolean hashCodeComputed;

  private transient volatile int hashCodeCache;

  ScheduleInput(j_2<Object> deactivatedOn,
      j_2<Object> endOn, j_2<Object> recurringFrequencies,
      j_2<Object> startOn, j_2<String> clientMutationId) {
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
  public f_2 a() {
    return new f_2() {
      @Override
      public void a(g_2 writer) {
        // Each field has its own b flag as a guard, so any subset of the five may be written,
        // always in this order.
        if (deactivatedOn.b) {
          // The three date fields pass ScalarType.DATETIME. Only recurringFrequencies uses the
          // skeleton JSON scalar.
          writer.c("deactivatedOn", ScalarType.DATETIME, deactivatedOn.a != null ? deactivatedOn.a : null);
        }
        if (endOn.b) {
          writer.c("endOn", ScalarType.DATETIME, endOn.a != null ? endOn.a : null);
        }
        if (recurringFrequencies.b) {
          writer.c("recurringFrequencies", ScalarType.EINSTEINRECURRINGFREQUENCIESSKELETONJSON, recurringFrequencies.a != null ? recurringFrequencies.a : null);
        }
        if (startOn.b) {
          writer.c("startOn", ScalarType.DATETIME, startOn.a != null ? startOn.a : null);
        }
        if (clientMutationId.b) {
          writer.d("clientMutationId", clientMutationId.a);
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
      // These are the same five fields hashCode mixes in, so any change must be made in both.
      return this.deactivatedOn.equals(that.deactivatedOn) && this.endOn.equals(that.endOn) && this.recurringFrequencies.equals(that.recurringFrequencies) && this.startOn.equals(that.startOn) && this.clientMutationId.equals(that.clientMutationId);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The cache is written before the flag, and both are volatile, so a thread that sees the flag
    // also sees the value. If threads race, each one computes the same number.
    if (!hashCodeComputed) {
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
     * Fields whose setters are never called keep the j_2.a() value they start with here.
     */
    private j_2<Object> deactivatedOn = j_2.a();

    private j_2<Object> endOn = j_2.a();

    private j_2<Object> recurringFrequencies = j_2.a();

    private j_2<Object> startOn = j_2.a();

    private j_2<String> clientMutationId = j_2.a();

    Builder() {
    }

    /**
     * Each setter replaces the wrapper with j_2.b(value), null included, and returns the builder
     * for chaining.
     */
    public Builder setDeactivatedOn(Object deactivatedOn) {
      this.deactivatedOn = j_2.b(deactivatedOn);
      return this;
    }

    public Builder setRecurringFrequencies(Object recurringFrequencies) {
      this.recurringFrequencies = j_2.b(recurringFrequencies);
      return this;
    }

    public Builder setStartOn(Object startOn) {
      this.startOn = j_2.b(startOn);
      return this;
    }

    /**
     * Each call builds a new instance from the current fields. Later setter calls assign new
     * wrappers and leave earlier instances unchanged.
     */
    public ScheduleInput build() {
      return new ScheduleInput(deactivatedOn, endOn, recurringFrequencies, startOn, clientMutationId);
    }
  }
}
