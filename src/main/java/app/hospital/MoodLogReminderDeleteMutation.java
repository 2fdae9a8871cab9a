package app.hospital;

import app.graphql.UidInput;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Mutation that deletes a hospital mood log reminder identified by a UidInput. The reply carries
 * only type names and the uid inside deleteMutationResult.
 */
public final class MoodLogReminderDeleteMutation implements e6.l_2<MoodLogReminderDeleteMutation.Data, MoodLogReminderDeleteMutation.Data, MoodLogReminderDeleteMutation.Variables> {
  /**
   * The variable is named $deleteInput but feeds the field argument named input. Variables and
   * Data.FIELDS follow the same split.
   */
  public static final String QUERY_DOCUMENT = g6.k_2.a(
      "mutation moodLogReminderDelete($deleteInput: DeleteHospitalMoodLogReminderInput!) {\n"
          + "  hospitalMoodLogReminderDelete(input: $deleteInput) {\n"
          + "    __typename\n"
          + "    deleteMutationResult {\n"
          + "      __typename\n"
          + "      uid\n"
          + "    }\n"
          + "  }\n"
          + "}"
  );

  public static final e6.n_2 OPERATION_NAME = new e6.n_2() {
    @Override
    public String a() {
      return "moodLogReminderDelete";
    }
  };

  private final Variables variables;

  /**
   * deleteInput goes through the check labelled "deleteInput == null" before Variables is built.
   * Variables.b() calls deleteInput.a() without a guard.
   */
  public MoodLogReminderDeleteMutation(UidInput deleteInput) {
    g6.r_2.b(deleteInput, "deleteInput == null");
    variables = new Variables(deleteInput);
  }

  @Override
  public String b() {
    return "db4c569e4cb51e57cb1ed1c3d8e3ad4946d082673aa65888cf9e925bb80809e2";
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

  @Override
  public Data g(Data data) {
    return data;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * setDeleteInput stores null as given. build() checks the value before the constructor checks it
   * again.
   */
  public static final class Builder {
    private UidInput deleteInput;

    Builder() {
    }

    public Builder setDeleteInput(UidInput deleteInput) {
      this.deleteInput = deleteInput;
      return this;
    }

    public MoodLogReminderDeleteMutation build() {
      g6.r_2.b(deleteInput, "deleteInput == null");
      return new MoodLogReminderDeleteMutation(deleteInput);
    }
  }

  /**
   * The key "deleteInput" must match the $deleteInput variable in QUERY_DOCUMENT, the name written
   * in b() and the variableName in Data.FIELDS.
   */
  public static final class Variables extends e6.m_2.c_2 {
    private final transient Map<String, Object> valueMap = new LinkedHashMap();
    private final UidInput deleteInput;

    Variables(UidInput deleteInput) {
      this.deleteInput = deleteInput;
      valueMap.put("deleteInput", deleteInput);
    }

    @Override
    public g6.f_2 b() {
      return new g6.f_2() {
        @Override
        public void a(g6.g_2 writer) {
          writer.b("deleteInput", deleteInput.a());
        }
      };
    }

    @Override
    public Map<String, Object> c() {
      // Read-only view of the insertion-ordered map. It would reflect changes to the backing map,
      // but that map is filled once, in the constructor.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Root of the response. The delete field is declared nullable, so a Data holding null hashes to
   * 1000003 and prints as "Data{hospitalMoodLogReminderDelete=null}".
   */
  public static class Data implements e6.m_2.b_2 {
    /**
     * The argument named "input" takes its value from the variable "deleteInput". Renaming either
     * side means changing this map too.
     */
    static final e6.q_2[] FIELDS = new e6.q_2[]{
        e6.q_2.f("hospitalMoodLogReminderDelete", "hospitalMoodLogReminderDelete", (new g6.q_2<>(1))
            .b("input", (new g6.q_2<>(2)).b("kind", "Variable").b("variableName", "deleteInput").a()).a(), true, Collections.emptyList())
    };

    final HospitalMoodLogReminderDelete hospitalMoodLogReminderDelete;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(HospitalMoodLogReminderDelete hospitalMoodLogReminderDelete) {
      this.hospitalMoodLogReminderDelete = hospitalMoodLogReminderDelete;
    }

    @Override
    public g6.n_2 a() {
      return new g6.n_2() {
        @Override
        public void a(g6.p_2 writer) {
          writer.d(FIELDS[0], hospitalMoodLogReminderDelete != null ? hospitalMoodLogReminderDelete.marshaller() : null);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      } else if (o instanceof Data) {
        Data that = (Data)o;
        return hospitalMoodLogReminderDelete == null ? that.hospitalMoodLogReminderDelete == null : hospitalMoodLogReminderDelete.equals(that.hospitalMoodLogReminderDelete);
      } else {
        return false;
      }
    }

    @Override
    public int hashCode() {
      // Cached after the first call. The value is written before the flag, so a reader that sees
      // the flag set also sees the value.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= hospitalMoodLogReminderDelete == null ? 0 : hospitalMoodLogReminderDelete.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }

      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{hospitalMoodLogReminderDelete=" + hospitalMoodLogReminderDelete + "}";
      }

      return cachedToString;
    }

    public static final class DataMapper implements g6.m_2<Data> {
      final HospitalMoodLogReminderDelete.HospitalMoodLogReminderDeleteMapper hospitalMoodLogReminderDeleteMapper = new HospitalMoodLogReminderDelete.HospitalMoodLogReminderDeleteMapper();

      @Override
      public Data a(g6.o_2 reader) {

        final HospitalMoodLogReminderDelete hospitalMoodLogReminderDelete = reader.f(Data.FIELDS[0],
                        new g6.o_2.c_2<HospitalMoodLogReminderDelete>() {
                          @Override
                          public HospitalMoodLogReminderDelete a(g6.o_2 reader) {
                            return hospitalMoodLogReminderDeleteMapper.a(reader);
                          }
                        });

        return new Data(hospitalMoodLogReminderDelete);
      }
    }
  }

  /**
   * Both fields are declared non-null and checked in the constructor, so equals(), hashCode() and
   * marshaller() use them without null tests.
   */
  public static class HospitalMoodLogReminderDelete {
    static final e6.q_2[] FIELDS = new e6.q_2[]{
        e6.q_2.g("__typename", "__typename", null, false, Collections.emptyList())
        ,e6.q_2.f("deleteMutationResult", "deleteMutationResult", null, false, Collections.emptyList())
    };

    final String typename;

    final DeleteMutationResult deleteMutationResult;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public HospitalMoodLogReminderDelete(String typename, DeleteMutationResult deleteMutationResult) {
      this.typename = g6.r_2.b(typename, "__typename == null");
      this.deleteMutationResult = g6.r_2.b(deleteMutationResult, "deleteMutationResult == null");
    }

    public g6.n_2 marshaller() {
      return new g6.n_2() {
        @Override
        public void a(g6.p_2 writer) {
          writer.f(FIELDS[0], typename);
          writer.d(FIELDS[1], deleteMutationResult.marshaller());
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      } else if (o instanceof HospitalMoodLogReminderDelete) {
        HospitalMoodLogReminderDelete that = (HospitalMoodLogReminderDelete)o;
        return this.typename.equals(that.typename) && this.deleteMutationResult.equals(that.deleteMutationResult);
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
        h ^= deleteMutationResult.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }

      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "HospitalMoodLogReminderDelete{__typename=" + typename + ", deleteMutationResult=" + deleteMutationResult + "}";
      }

      return cachedToString;
    }

    public static final class HospitalMoodLogReminderDeleteMapper implements g6.m_2<HospitalMoodLogReminderDelete> {
      final DeleteMutationResult.DeleteMutationResultMapper deleteMutationResultMapper = new DeleteMutationResult.DeleteMutationResultMapper();

      @Override
      public HospitalMoodLogReminderDelete a(g6.o_2 reader) {

        return new HospitalMoodLogReminderDelete(reader.a(FIELDS[0]),
            reader.f(FIELDS[1], new g6.o_2.c_2<DeleteMutationResult>() {
              @Override
              public DeleteMutationResult a(g6.o_2 reader) {
                return deleteMutationResultMapper.a(reader);
              }
             }));
      }
    }
  }

  /**
   * uid is nullable: it is stored unchecked, written as is, and counted as 0 in the hash. With
   * typename hash t and a null uid, the hash is (1000003 ^ t) * 1000003.
   */
  public static class DeleteMutationResult {
    static final e6.q_2[] FIELDS = new e6.q_2[]{
        e6.q_2.g("__typename", "__typename", null, false, Collections.emptyList())
        ,e6.q_2.g("uid", "uid", null, true, Collections.emptyList())
    };

    final String typename;

    final String uid;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public DeleteMutationResult(String typename, String uid) {
      this.typename = g6.r_2.b(typename, "__typename == null");
      this.uid = uid;
    }

    public g6.n_2 marshaller() {
      return new g6.n_2() {
        @Override
        public void a(g6.p_2 writer) {
          writer.f(FIELDS[0], typename);
          writer.f(FIELDS[1], uid);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      } else if (o instanceof DeleteMutationResult) {
        DeleteMutationResult that = (DeleteMutationResult)o;
        return this.typename.equals(that.typename) && (this.uid == null ? that.uid == null : this.uid.equals(that.uid));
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
        h ^= uid == null ? 0 : uid.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }

      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "DeleteMutationResult{__typename=" + typename + ", uid=" + uid + "}";
      }

      return cachedToString;
    }

    public static final class DeleteMutationResultMapper implements g6.m_2<DeleteMutationResult> {
      @Override
      public DeleteMutationResult a(g6.o_2 reader) {

        // Fields are read in FIELDS order, __typename at index 0 and uid at index 1; the
        // constructor checks only the first.
        return new DeleteMutationResult(reader.a(FIELDS[0]),
         reader.a(FIELDS[1]));
      }
    }
  }
}
