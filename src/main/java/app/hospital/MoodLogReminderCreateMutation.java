package app.hospital;

import app.graphql.ScalarType;
import app.graphql.ScheduleInput;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Mutation that creates a hospital mood log reminder from a ScheduleInput. The reply is mapped
 * into the nested Data, HospitalMoodLogReminderCreate, HospitalMoodLogReminder and CreatedBy types
 * below, all of which are immutable once built.
 */
public final class MoodLogReminderCreateMutation implements e6.l_2<MoodLogReminderCreateMutation.Data, MoodLogReminderCreateMutation.Data, MoodLogReminderCreateMutation.Variables> {
  /**
   * Each selection in this document is mirrored, in the same order, by an entry in one of the
   * FIELDS arrays below. Adding or renaming a field here also needs the matching FIELDS entry,
   * constructor argument, marshaller line and mapper line.
   */
  public static final String QUERY_DOCUMENT = g6.k_2.a(
      "mutation moodLogReminderCreate($input: CreateHospitalMoodLogReminderInput!) {\n"
          + "  hospitalMoodLogReminderCreate(input: $input) {\n"
          + "    __typename\n"
          + "    hospitalMoodLogReminder {\n"
          + "      __typename\n"
          + "      recurringFrequencies\n"
          + "      startOn\n"
          + "      endOn\n"
          + "      createdBy {\n"
          + "        __typename\n"
          + "        fullName\n"
          + "      }\n"
          + "      createdOn\n"
          + "    }\n"
          + "  }\n"
          + "}"
  );

  public static final e6.n_2 OPERATION_NAME = new e6.n_2() {
    @Override
    public String a() {
      return "moodLogReminderCreate";
    }
  };

  private final Variables variables;

  /**
   * The input goes through the check labelled "input == null" before Variables is built.
   * Variables.b() later calls input.a() with no null guard of its own.
   */
  public MoodLogReminderCreateMutation(ScheduleInput input) {
    g6.r_2.b(input, "input == null");
    variables = new Variables(input);
  }

  @Override
  public String b() {
    return "0dcc5918d2cfa4580f4b6556255c2fca1fb4a574548a5bdf729f842f02fa73f1";
  }

  @Override
  public String d() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Variables f() {
    return variables;
  }

  @Override
  public g6.m_2<Data> c() {
    return new Data.DataMapper();
  }

  @Override
  public e6.n_2 a() {
    return OPERATION_NAME;
  }

  @Override
  public zw.f_2 e(boolean autoPersistQueries, boolean withQueryDocument, e6.s_2 adapters) {
    return g6.h_2.a(this, autoPersistQueries, withQueryDocument, adapters);
  }

  /**
   * Returns the parsed data unchanged, so the wrapped type and the returned type are the same
   * Data.
   */
  @Override
  public Data g(Data data) {
    return data;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the single input before building. setInput stores whatever it is given, null
   * included. build() passes the value to the check labelled "input == null", and the constructor
   * then repeats that check.
   */
  public static final class Builder {
    private ScheduleInput input;

    Builder() {
    }

    public Builder setInput(ScheduleInput input) {
      this.input = input;
      return this;
    }

    public MoodLogReminderCreateMutation build() {
      g6.r_2.b(input, "input == null");
      return new MoodLogReminderCreateMutation(input);
    }
  }

  /**
   * Holds the single operation variable. The key "input" here, the name written in b(), the $input
   * variable of QUERY_DOCUMENT and the variableName in Data.FIELDS must all stay the same string.
   */
  public static final class Variables extends e6.m_2.c_2 {
    /**
     * Transient, so it is not part of serialized state. LinkedHashMap keeps keys in insertion
     * order for c().
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap();
    private final ScheduleInput input;

    Variables(ScheduleInput input) {
      this.input = input;
      valueMap.put("input", input);
    }

    @Override
    public g6.f_2 b() {
      return new g6.f_2() {
        @Override
        public void a(g6.g_2 writer) {
          // Writes the value returned by input.a(), not the ScheduleInput object itself.
          writer.b("input", input.a());
        }
      };
    }

    @Override
    public Map<String, Object> c() {
      // Read-only view: callers cannot add or remove variables, but the view still reflects the
      // backing map.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Root of the response. Its one field is declared nullable (the true flag), so the constructor
   * stores null as is and a() writes null instead of calling marshaller().
   */
  public static class Data implements e6.m_2.b_2 {
    /**
     * The argument map ties the field's "input" argument to the operation variable named "input",
     * with kind "Variable".
     */
    static final e6.q_2[] FIELDS = new e6.q_2[]{
        e6.q_2.f("hospitalMoodLogReminderCreate", "hospitalMoodLogReminderCreate", (new g6.q_2<>(1))
            .b("input", (new g6.q_2<>(2)).b("kind", "Variable").b("variableName", "input").a()).a(), true, Collections.emptyList())
    };

    final HospitalMoodLogReminderCreate hospitalMoodLogReminderCreate;

    /**
     * The three cache fields are transient and volatile. Recomputing them gives the same result
     * because every other field is final.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(HospitalMoodLogReminderCreate hospitalMoodLogReminderCreate) {
      this.hospitalMoodLogReminderCreate = hospitalMoodLogReminderCreate;
    }

    @Override
    public g6.n_2 a() {
      return new g6.n_2() {
        @Override
        public void a(g6.p_2 writer) {
          writer.d(FIELDS[0], hospitalMoodLogReminderCreate != null ? hospitalMoodLogReminderCreate.marshaller() : null);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      } else if (o instanceof Data) {
        Data that = (Data)o;
        return hospitalMoodLogReminderCreate == null ? that.hospitalMoodLogReminderCreate == null : hospitalMoodLogReminderCreate.equals(that.hospitalMoodLogReminderCreate);
      } else {
        return false;
      }
    }

    /**
     * The hash is the seed 1 times 1000003, XOR the field's hash, with null counting as 0. A Data
     * with a null payload therefore hashes to 1000003.
     */
    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= hospitalMoodLogReminderCreate == null ? 0 : hospitalMoodLogReminderCreate.hashCode();
        // cachedHashCode is written before the flag, so a thread that sees hashCodeComputed true
        // also sees the stored value. Two threads racing here both store the same number.
        cachedHashCode = h;
        hashCodeComputed = true;
      }

      return cachedHashCode;
    }

    @Override
    public String toString() {
      // Built on the first call and then reused. The nested objects' toString output is captured
      // at that moment.
      if (cachedToString == null) {
        cachedToString = "Data{hospitalMoodLogReminderCreate=" + hospitalMoodLogReminderCreate + "}";
      }

      return cachedToString;
    }

    /**
     * A single nested mapper instance is kept for the life of this mapper and reused for every
     * read.
     */
    public static final class DataMapper implements g6.m_2<Data> {
      final HospitalMoodLogReminderCreate.HospitalMoodLogReminderCreateMapper hospitalMoodLogReminderCreateMapper = new HospitalMoodLogReminderCreate.HospitalMoodLogReminderCreateMapper();

      @Override
      public Data a(g6.o_2 reader) {

        final HospitalMoodLogReminderCreate hospitalMoodLogReminderCreate = reader.f(Data.FIELDS[0],
                        new g6.o_2.c_2<HospitalMoodLogReminderCreate>() {
                          @Override
                          public HospitalMoodLogReminderCreate a(g6.o_2 reader) {
                            return hospitalMoodLogReminderCreateMapper.a(reader);
                          }
                        });

        return new Data(hospitalMoodLogReminderCreate);
      }
    }
  }

  /**
   * Payload of the create field. Both __typename and hospitalMoodLogReminder are declared non-null
   * (the false flag). The constructor passes each through a check with its own message, which is
   * why marshaller(), equals() and hashCode() use them without null tests.
   */
  public static class HospitalMoodLogReminderCreate {
    static final e6.q_2[] FIELDS = new e6.q_2[]{
        e6.q_2.g("__typename", "__typename", null, false, Collections.emptyList())
        ,e6.q_2.f("hospitalMoodLogReminder", "hospitalMoodLogReminder", null, false, Collections.emptyList())
    };

    final String typename;

    final HospitalMoodLogReminder hospitalMoodLogReminder;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public HospitalMoodLogReminderCreate(String typename, HospitalMoodLogReminder hospitalMoodLogReminder) {
      this.typename = g6.r_2.b(typename, "__typename == null");
      this.hospitalMoodLogReminder = g6.r_2.b(hospitalMoodLogReminder, "hospitalMoodLogReminder == null");
    }

    /**
     * Writes fields in FIELDS order; the index used for each value must match its position in
     * FIELDS.
     */
    public g6.n_2 marshaller() {
      return new g6.n_2() {
        @Override
        public void a(g6.p_2 writer) {
          writer.f(FIELDS[0], typename);
          writer.d(FIELDS[1], hospitalMoodLogReminder.marshaller());
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      } else if (o instanceof HospitalMoodLogReminderCreate) {
        HospitalMoodLogReminderCreate that = (HospitalMoodLogReminderCreate)o;
        return this.typename.equals(that.typename) && this.hospitalMoodLogReminder.equals(that.hospitalMoodLogReminder);
      } else {
        return false;
      }
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Each field step multiplies by 1000003 and then XORs in the field's hash, in int
        // arithmetic that wraps on overflow. With typename hash t and reminder hash r, the result
        // is ((1000003 ^ t) * 1000003) ^ r.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= hospitalMoodLogReminder.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }

      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "HospitalMoodLogReminderCreate{__typename=" + typename + ", hospitalMoodLogReminder=" + hospitalMoodLogReminder + "}";
      }

      return cachedToString;
    }

    public static final class HospitalMoodLogReminderCreateMapper implements g6.m_2<HospitalMoodLogReminderCreate> {
      final HospitalMoodLogReminder.HospitalMoodLogReminderMapper hospitalMoodLogReminderMapper = new HospitalMoodLogReminder.HospitalMoodLogReminderMapper();

      @Override
      public HospitalMoodLogReminderCreate a(g6.o_2 reader) {

        return new HospitalMoodLogReminderCreate(reader.a(FIELDS[0]),
            reader.f(FIELDS[1], new g6.o_2.c_2<HospitalMoodLogReminder>() {
              @Override
              public HospitalMoodLogReminder a(g6.o_2 reader) {
                return hospitalMoodLogReminderMapper.a(reader);
              }
             }));
      }
    }
  }

  /**
   * The reminder as returned in the reply. Only __typename and createdOn are required.
   * recurringFrequencies, startOn, endOn and createdBy may be null and are compared and hashed
   * with null-aware checks.
   */
  public static class HospitalMoodLogReminder {
    static final e6.q_2[] FIELDS = new e6.q_2[]{
        e6.q_2.g("__typename", "__typename", null, false, Collections.emptyList())
        ,e6.q_2.b("recurringFrequencies", "recurringFrequencies", null, true, ScalarType.GENERICSCALAR, Collections.emptyList())
        ,e6.q_2.b("startOn", "startOn", null, true, ScalarType.DATETIME, Collections.emptyList())
        ,e6.q_2.b("endOn", "endOn", null, true, ScalarType.DATETIME, Collections.emptyList())
        ,e6.q_2.f("createdBy", "createdBy", null, true, Collections.emptyList())
        ,e6.q_2.b("createdOn", "createdOn", null, false, ScalarType.DATETIME, Collections.emptyList())
    };

    final String typename;

    /**
     * Raw Map read from a GENERICSCALAR field; its contents carry no type here.
     */
    final Map recurringFrequencies;

    /**
     * startOn, endOn and createdOn are DATETIME values kept as Object, so equals() and hashCode()
     * depend on whatever type the reader produced.
     */
    final Object startOn;

    final Object endOn;

    final CreatedBy createdBy;

    final Object createdOn;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public HospitalMoodLogReminder(String typename, Map recurringFrequencies, Object startOn, Object endOn, CreatedBy createdBy, Object createdOn) {
      this.typename = g6.r_2.b(typename, "__typename == null");
      this.recurringFrequencies = recurringFrequencies;
      this.startOn = startOn;
      this.endOn = endOn;
      this.createdBy = createdBy;
      this.createdOn = g6.r_2.b(createdOn, "createdOn == null");
    }

    public g6.n_2 marshaller() {
      return new g6.n_2() {
        @Override
        public void a(g6.p_2 writer) {
          writer.f(FIELDS[0], typename);
          writer.b((e6.q_2.d_2) FIELDS[1], recurringFrequencies);
          writer.b((e6.q_2.d_2) FIELDS[2], startOn);
          writer.b((e6.q_2.d_2) FIELDS[3], endOn);
          // createdBy is nullable, so null is written directly instead of calling its marshaller.
          writer.d(FIELDS[4], createdBy != null ? createdBy.marshaller() : null);
          writer.b((e6.q_2.d_2) FIELDS[5], createdOn);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      } else if (o instanceof HospitalMoodLogReminder) {
        HospitalMoodLogReminder that = (HospitalMoodLogReminder)o;
        return this.typename.equals(that.typename) && (this.recurringFrequencies == null ? that.recurringFrequencies == null : this.recurringFrequencies.equals(that.recurringFrequencies)) && (this.startOn == null ? that.startOn == null : this.startOn.equals(that.startOn)) && (this.endOn == null ? that.endOn == null : this.endOn.equals(that.endOn)) && (this.createdBy == null ? that.createdBy == null : this.createdBy.equals(that.createdBy)) && this.createdOn.equals(that.createdOn);
      } else {
        return false;
      }
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= recurringFrequencies == null ? 0 : recurringFrequencies.hashCode();
        h *= 1000003;
        h ^= startOn == null ? 0 : startOn.hashCode();
        h *= 1000003;
        h ^= endOn == null ? 0 : endOn.hashCode();
        h *= 1000003;
        h ^= createdBy == null ? 0 : createdBy.hashCode();
        h *= 1000003;
        h ^= createdOn.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }

      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "HospitalMoodLogReminder{__typename=" + typename + ", recurringFrequencies=" + recurringFrequencies + ", startOn=" + startOn + ", endOn=" + endOn + ", createdBy=" + createdBy + ", createdOn=" + createdOn + "}";
      }

      return cachedToString;
    }

    public static final class HospitalMoodLogReminderMapper implements g6.m_2<HospitalMoodLogReminder> {
      final CreatedBy.CreatedByMapper createdByMapper = new CreatedBy.CreatedByMapper();

      @Override
      public HospitalMoodLogReminder a(g6.o_2 reader) {

        final String typename = reader.a(FIELDS[0]);
        // The cast is unchecked at compile time. A non-null value that is not a Map throws
        // ClassCastException here, while null passes through.
        final Map recurringFrequencies = (Map) reader.e((e6.q_2.d_2) FIELDS[1]);
        final Object startOn = reader.e((e6.q_2.d_2) FIELDS[2]);
        final Object endOn = reader.e((e6.q_2.d_2) FIELDS[3]);
        final CreatedBy createdBy = reader.f(FIELDS[4],
            new g6.o_2.c_2<CreatedBy>() {
              @Override
              public CreatedBy a(g6.o_2 reader) {
                return createdByMapper.a(reader);
              }
            });
        // createdOn is declared non-null, and the constructor checks it under "createdOn == null".
        final Object createdOn = reader.e((e6.q_2.d_2) FIELDS[5]);

        return new HospitalMoodLogReminder(
            typename,
            recurringFrequencies,
            startOn,
            endOn,
             createdBy, createdOn);
      }
    }
  }

  /**
   * The creator of the reminder. Only __typename is required, and fullName may be null.
   */
  public static class CreatedBy {
    static final e6.q_2[] FIELDS = new e6.q_2[]{
        e6.q_2.g("__typename", "__typename", null, false, Collections.emptyList())
        ,e6.q_2.g("fullName", "fullName", null, true, Collections.emptyList())
    };

    final String typename;

    final String fullName;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public CreatedBy(String typename, String fullName) {
      this.typename = g6.r_2.b(typename, "__typename == null");
      this.fullName = fullName;
    }

    public g6.n_2 marshaller() {
      return new g6.n_2() {
        @Override
        public void a(g6.p_2 writer) {
          writer.f(FIELDS[0], typename);
          writer.f(FIELDS[1], fullName);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      } else if (o instanceof CreatedBy) {
        CreatedBy that = (CreatedBy)o;
        return this.typename.equals(that.typename) && (this.fullName == null ? that.fullName == null : this.fullName.equals(that.fullName));
      } else {
        return false;
      }
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fullName == null ? 0 : fullName.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }

      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "CreatedBy{__typename=" + typename + ", fullName=" + fullName + "}";
      }

      return cachedToString;
    }

    public static final class CreatedByMapper implements g6.m_2<CreatedBy> {
      @Override
      public CreatedBy a(g6.o_2 reader) {

        // Both values are read as strings in FIELDS order: index 0 is __typename, index 1 is
        // fullName.
        return new CreatedBy(reader.a(FIELDS[0]),
         reader.a(FIELDS[1]));
      }
    }
  }
}
