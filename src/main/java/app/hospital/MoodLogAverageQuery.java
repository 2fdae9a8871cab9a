package app.hospital;

import app.graphql.ScalarType;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MoodLogAverageQuery implements e6.o_2<MoodLogAverageQuery.Data,MoodLogAverageQuery.Data, MoodLogAverageQuery.Variables> {
  public static final String document = g6.k_2.a(
      "query moodLogAverage($startOn: DateTime, $endOn: DateTime) {\n"
          + "  hospitalMoodLogAverages(startOn: $startOn, endOn: $endOn) {\n"
          + "    __typename\n"
          + "    averages {\n"
          + "      __typename\n"
          + "      averageRating\n"
          + "      day\n"
          + "    }\n"
          + "  }\n"
          + "}");

  public static final e6.n_2 operationName = new e6.n_2() {
    @Override public String a() {
      return "moodLogAverage";
    }
  };

  @Override public String b() {
    return "adbbea8f0d09a004052ac271c4adecfcf7cae93e2aba522faa919d486694f1e0";
  }

  @Override public String d() {
    return document;
  }

  @Override public zw.f_2 e(boolean autoPersistQueries, boolean withQueryDocument, e6.s_2 scalarTypeAdapters) {
    return g6.h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  private final Variables variables;

  public MoodLogAverageQuery(e6.j_2<Object> startOn,
      e6.j_2<Object> endOn) {
    // Null wrappers are rejected. The builder starts both from e6.j_2.a(), so build() never passes
    // null here.
    g6.r_2.b(startOn, "startOn == null");
    g6.r_2.b(endOn, "endOn == null");
    variables = new Variables(startOn, endOn);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override public e6.n_2 a() {
    return operationName;
  }

  @Override public g6.m_2<Data> c() {
    return new Data.DataMapper();
  }

  @Override public Variables f() {
    return variables;
  }

  @Override public Data g(Data data) {
    return data;
  }

  public static final class Builder {
    private e6.j_2<Object> startOn = e6.j_2.a();

    private e6.j_2<Object> endOn = e6.j_2.a();

    Builder() {
    }

    /**
     * Each call replaces the earlier wrapper, so the last value set wins.
     */
    public Builder startOn(Object startOn) {
      this.startOn = e6.j_2.b(startOn);
      return this;
    }

    public Builder endOn(Object endOn) {
      this.endOn = e6.j_2.b(endOn);
      return this;
    }

    public MoodLogAverageQuery build() {
      return new MoodLogAverageQuery(startOn, endOn);
    }
  }

  public static final class Variables extends e6.m_2.c_2 {
    private final e6.j_2<Object> startOn;

    private final e6.j_2<Object> endOn;

    /**
     * LinkedHashMap keeps startOn before endOn. The map is transient, so it is not serialized with
     * the object.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(e6.j_2<Object> startOn, e6.j_2<Object> endOn) {
      this.startOn = startOn;
      this.endOn = endOn;
      // A key enters the map only when the wrapper's b flag is set. Otherwise the argument is
      // absent from both this map and the written variables, not written as null.
      if (startOn.b) {
        this.valueMap.put("startOn", startOn.a);
      }
      if (endOn.b) {
        this.valueMap.put("endOn", endOn.a);
      }
    }

    @Override public g6.f_2 b() {
      return new g6.f_2() {
        @Override public void a(g6.g_2 writer) {
          if (startOn.b) {
            // Both values are written as the DATETIME scalar. They must stay consistent with the
            // DateTime types declared for $startOn and $endOn in the document.
            writer.c("startOn", ScalarType.DATETIME, startOn.a != null ? startOn.a : null);
          }
          if (endOn.b) {
            writer.c("endOn", ScalarType.DATETIME, endOn.a != null ? endOn.a : null);
          }
        }
      };
    }

    /**
     * Callers get a read-only view of the live map, not a copy.
     */
    @Override public Map<String, Object> c() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements e6.m_2.b_2 {
    static final e6.q_2[] fields = {
        e6.q_2.f("hospitalMoodLogAverages", "hospitalMoodLogAverages",
            new g6.q_2<String, Object>(2)
          .b("startOn", new g6.q_2<String, Object>(2)
            .b("kind", "Variable")
            .b("variableName", "startOn")
          .a())
          .b("endOn", new g6.q_2<String, Object>(2)
            .b("kind", "Variable")
            .b("variableName", "endOn")
          .a())
          .a(), true, Collections.emptyList())
    };

    final HospitalMoodLogAverages hospitalMoodLogAverages;

    public Data(HospitalMoodLogAverages hospitalMoodLogAverages) {
      this.hospitalMoodLogAverages = hospitalMoodLogAverages;
    }

    @Override public g6.n_2 a() {
      return new g6.n_2() {
        @Override public void a(g6.p_2 writer) {
          writer.d(fields[0], hospitalMoodLogAverages != null ? hospitalMoodLogAverages.marshaller() : null);
        }
      };
    }

    public HospitalMoodLogAverages getHospitalMoodLogAverages() {
      return this.hospitalMoodLogAverages;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.hospitalMoodLogAverages == null) ? (that.hospitalMoodLogAverages == null) : this.hospitalMoodLogAverages.equals(that.hospitalMoodLogAverages));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (hospitalMoodLogAverages == null) ? 0 : hospitalMoodLogAverages.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "hospitalMoodLogAverages=" + hospitalMoodLogAverages
          + "}";
      }
      return $toString;
    }

    public static final class DataMapper implements g6.m_2<Data> {
      final HospitalMoodLogAverages.HospitalMoodLogAveragesMapper hospitalMoodLogAveragesMapper = new HospitalMoodLogAverages.HospitalMoodLogAveragesMapper();

      @Override public Data a(g6.o_2 reader) {
        final HospitalMoodLogAverages hospitalMoodLogAverages = reader.f(fields[0], new g6.o_2.c_2<HospitalMoodLogAverages>() {
          @Override public HospitalMoodLogAverages a(g6.o_2 reader) {
            return hospitalMoodLogAveragesMapper.a(reader);
          }
        });
        return new Data(hospitalMoodLogAverages);
      }
    }
  }

  public static class HospitalMoodLogAverages {
    static final e6.q_2[] fields = {
        e6.q_2.g("__typename", "__typename", null, false, Collections.emptyList()),
        e6.q_2.e("averages", "averages", null, false, Collections.emptyList())
    };

    final String __typename;

    final List<Average> averages;

    public HospitalMoodLogAverages(String __typename, List<Average> averages) {
      this.__typename = g6.r_2.b(__typename, "__typename == null");
      // averages is required but may be empty. A null list, or a response missing the field, fails
      // construction.
      this.averages = g6.r_2.b(averages, "averages == null");
    }

    public List<Average> getAverages() {
      return this.averages;
    }

    public g6.n_2 marshaller() {
      return new g6.n_2() {
        @Override public void a(g6.p_2 writer) {
          writer.f(fields[0], __typename);
          writer.a(fields[1], averages, new g6.p_2.b_2() {
            @Override public void a(List items, g6.p_2.a_2 listItemWriter) {
              // The cast is unchecked. Every item must be an Average, or this loop throws
              // ClassCastException.
              for (Average $item : (List<Average>) items) {
                listItemWriter.b($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof HospitalMoodLogAverages) {
        HospitalMoodLogAverages that = (HospitalMoodLogAverages) o;
        return this.__typename.equals(that.__typename)
         && this.averages.equals(that.averages);
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.averages.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override public String toString() {
      if ($toString == null) {
        $toString = "HospitalMoodLogAverages{"
          + "__typename=" + __typename + ", "
          + "averages=" + averages
          + "}";
      }
      return $toString;
    }

    public static final class HospitalMoodLogAveragesMapper implements g6.m_2<HospitalMoodLogAverages> {
      final Average.AverageMapper averageMapper = new Average.AverageMapper();

      @Override public HospitalMoodLogAverages a(g6.o_2 reader) {
        final String __typename = reader.a(fields[0]);
        final List<Average> averages = reader.b(fields[1], new g6.o_2.b_2<Average>() {
          // Each list item is read as an object through the shared averageMapper, which keeps one
          // mapper instance per outer mapper.
          @Override public Average a(g6.o_2.a_2 listItemReader) {
            return listItemReader.b(new g6.o_2.c_2<Average>() {
              @Override public Average a(g6.o_2 reader) {
                return averageMapper.a(reader);
              }
            });
          }
        });
        return new HospitalMoodLogAverages(__typename, averages);
      }
    }
  }

  /**
   * One entry of the averages list. averageRating and day may be null, because both fields are
   * declared nullable.
   */
  public static class Average {
    static final e6.q_2[] fields = {
        e6.q_2.g("__typename", "__typename", null, false, Collections.emptyList()),
        e6.q_2.c("averageRating", "averageRating", null, true, Collections.emptyList()),
        e6.q_2.b("day", "day", null, true, ScalarType.DATETIME, Collections.emptyList())
    };

    final String __typename;

    final Double averageRating;

    /**
     * day is kept as Object because DATETIME values come back in whatever form the scalar handling
     * supplies.
     */
    final Object day;

    public Average(String __typename, Double averageRating, Object day) {
      this.__typename = g6.r_2.b(__typename, "__typename == null");
      this.averageRating = averageRating;
      this.day = day;
    }

    public Double getAverageRating() {
      return this.averageRating;
    }

    public Object getDay() {
      return this.day;
    }

    public g6.n_2 marshaller() {
      return new g6.n_2() {
        @Override public void a(g6.p_2 writer) {
          writer.f(fields[0], __typename);
          writer.e(fields[1], averageRating);
          // fields[2] was built with e6.q_2.b and ScalarType.DATETIME, which makes this cast
          // valid. Rebuilding that field with a different factory breaks the cast here and in
          // AverageMapper.
          writer.b((e6.q_2.d_2) fields[2], day);
        }
      };
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Average) {
        Average that = (Average) o;
        return this.__typename.equals(that.__typename)
         && ((this.averageRating == null) ? (that.averageRating == null) : this.averageRating.equals(that.averageRating))
         && ((this.day == null) ? (that.day == null) : this.day.equals(that.day));
      }
      return false;
    }

    /**
     * As in the other types, the separate flag lets 0 be cached. Immutability of the fields keeps
     * the cache valid.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Fields are mixed in declaration order, so reordering them changes the hash. With all
     * nullable fields null, only the __typename hash contributes after the first step.
     */
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (averageRating == null) ? 0 : averageRating.hashCode();
        h *= 1000003;
        h ^= (day == null) ? 0 : day.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    /**
     * The string is built once and reused, which is correct only because every field is final.
     */
    @Override public String toString() {
      if ($toString == null) {
        $toString = "Average{"
          + "__typename=" + __typename + ", "
          + "averageRating=" + averageRating + ", "
          + "day=" + day
          + "}";
      }
      return $toString;
    }

    public static final class AverageMapper implements g6.m_2<Average> {
      @Override public Average a(g6.o_2 reader) {
        final String __typename = reader.a(fields[0]);
        final Double averageRating = reader.g(fields[1]);
        final Object day = reader.e((e6.q_2.d_2) fields[2]);
        return new Average(__typename, averageRating, day);
      }
    }
  }
}
