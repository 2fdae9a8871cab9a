package app.graphql;

/**
 * Every field is wrapped, so each one is written only when its .b flag is true. Nothing is sent
 * unconditionally.
 */
public final class ScheduleInput2 implements e6.k_2 {
  private final e6.j_2<String> uid;

  private final e6.j_2<Object> deactivatedOn;

  private final e6.j_2<Object> endOn;

  private final e6.j_2<Object> recurringFrequencies;

  private final e6.j_2<Object> startOn;

  private final e6.j_2<String> clientMutationId;

  private transient volatile boolean hashCodeComputed;

  private transient volatile int cachedHashCode;

  ScheduleInput2(
      e6.j_2<String> uid, e6.j_2<Object> deactivatedOn, e6.j_2<Object> endOn,
      e6.j_2<Object> recurringFrequencies, e6.j_2<Object> startOn, e6.j_2<String> clientMutationId) {
    this.uid = uid;
    this.deactivatedOn = deactivatedOn;
    this.endOn = endOn;
    this.recurringFrequencies = recurringFrequencies;
    this.startOn = startOn;
    this.clientMutationId = clientMutationId;
  }

  static e6.j_2 getClientMutationId(ScheduleInput2 input) {
    return input.clientMutationId;
  }

  static e6.j_2 getDeactivatedOn(ScheduleInput2 input) {
    return input.deactivatedOn;
  }

  static e6.j_2 getEndOn(ScheduleInput2 input) {
    return input.endOn;
  }

  static e6.j_2 getRecurringFrequencies(ScheduleInput2 input) {
    return input.recurringFrequencies;
  }

  static e6.j_2 getStartOn(ScheduleInput2 input) {
    return input.startOn;
  }

  static e6.j_2 getUid(ScheduleInput2 input) {
    return input.uid;
  }

  public static ScheduleInputBuilder builder() {
    return new ScheduleInputBuilder();
  }

  @Override
  public g6.f_2 a() {
    return new g6.f_2() {
      @Override
      public void a(g6.g_2 writer) {
        if (ScheduleInput2.getUid(ScheduleInput2.this).b) {
          writer.d("uid", (String) ScheduleInput2.getUid(ScheduleInput2.this).a);
        }
        if (ScheduleInput2.getDeactivatedOn(ScheduleInput2.this).b) {
          // The three date fields all go through CustomType.DATETIME. recurringFrequencies alone
          // uses its own JSON type.
          writer.c("deactivatedOn", CustomType.DATETIME, ScheduleInput2.getDeactivatedOn(ScheduleInput2.this).a != null ? ScheduleInput2.getDeactivatedOn(ScheduleInput2.this).a : null);
        }
        if (ScheduleInput2.getEndOn(ScheduleInput2.this).b) {
          writer.c("endOn", CustomType.DATETIME, ScheduleInput2.getEndOn(ScheduleInput2.this).a != null ? ScheduleInput2.getEndOn(ScheduleInput2.this).a : null);
        }
        if (ScheduleInput2.getRecurringFrequencies(ScheduleInput2.this).b) {
          writer.c("recurringFrequencies", CustomType.EINSTEINRECURRINGFREQUENCIESSKELETONJSON, ScheduleInput2.getRecurringFrequencies(ScheduleInput2.this).a != null ? ScheduleInput2.getRecurringFrequencies(ScheduleInput2.this).a : null);
        }
        if (ScheduleInput2.getStartOn(ScheduleInput2.this).b) {
          writer.c("startOn", CustomType.DATETIME, ScheduleInput2.getStartOn(ScheduleInput2.this).a != null ? ScheduleInput2.getStartOn(ScheduleInput2.this).a : null);
        }
        if (ScheduleInput2.getClientMutationId(ScheduleInput2.this).b) {
          writer.d("clientMutationId", (String) ScheduleInput2.getClientMutationId(ScheduleInput2.this).a);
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
    // The six fields are folded in declaration order. Reordering them changes every cached value
    // but not correctness, as long as equals compares the same set.
    if (!hashCodeComputed) {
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
   * endOn and clientMutationId have no setter here and keep their starting e6.j_2.a() in every
   * built instance.
   */
  public static final class ScheduleInputBuilder {
    private e6.j_2<String> uid = e6.j_2.a();

    private e6.j_2<Object> deactivatedOn = e6.j_2.a();

    private e6.j_2<Object> endOn = e6.j_2.a();

    private e6.j_2<Object> recurringFrequencies = e6.j_2.a();

    private e6.j_2<Object> startOn = e6.j_2.a();

    private e6.j_2<String> clientMutationId = e6.j_2.a();

    ScheduleInputBuilder() {
    }

    public ScheduleInputBuilder uid(String uid) {
      this.uid = e6.j_2.b(uid);
      return this;
    }

    public ScheduleInputBuilder deactivatedOn(Object deactivatedOn) {
      this.deactivatedOn = e6.j_2.b(deactivatedOn);
      return this;
    }

    public ScheduleInputBuilder recurringFrequencies(Object recurringFrequencies) {
      this.recurringFrequencies = e6.j_2.b(recurringFrequencies);
      return this;
    }

    public ScheduleInputBuilder startOn(Object startOn) {
      this.startOn = e6.j_2.b(startOn);
      return this;
    }

    /**
     * Unlike the other builders, build() checks no field, so any combination of setters, including
     * none, yields an instance.
     */
    public ScheduleInput2 build() {
      return new ScheduleInput2(uid, deactivatedOn, endOn, recurringFrequencies, startOn, clientMutationId);
    }
  }
}
