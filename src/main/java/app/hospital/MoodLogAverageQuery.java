/*
 * Fetches daily mood log averages, optionally bounded by startOn and endOn DATETIME values.
 * Builder keeps each bound as an Input that stays absent until set. Variables puts only defined
 * bounds into its valueMap and marshaller, so an unset bound is left out of the request, while a
 * bound set to null is sent as an explicit null. A response is parsed by DataMapper, which calls
 * HospitalMoodLogAveragesMapper, which calls AverageMapper once per list item, giving Data, then
 * HospitalMoodLogAverages, then a list of Average. The marshallers write the same shape back out
 * in the same field order.
 */
package app.hospital;

import app.graphql.GeneratedOperation;
import app.graphql.ScalarType;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okio.ByteString;

public final class MoodLogAverageQuery implements GeneratedOperation.Query<MoodLogAverageQuery.Data,MoodLogAverageQuery.Data, MoodLogAverageQuery.Variables> {
  /**
   * The variable names declared here must match the valueMap keys in Variables and the
   * variableName entries in Data.fields.
   */
  public static final String document = QueryDocumentMinifier.minify(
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

  public static final OperationName operationName = new OperationName() {
    @Override public String name() {
      return "moodLogAverage";
    }
  };

  @Override public String operationId() {
    // A fixed identifier; it is the same for every pair of startOn and endOn values.
    return "adbbea8f0d09a004052ac271c4adecfcf7cae93e2aba522faa919d486694f1e0";
  }

  @Override public String queryDocument() {
    return document;
  }

  @Override public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Built once in the constructor and returned by variables() on every call.
   */
  private final Variables variables;

  public MoodLogAverageQuery(Input<Object> startOn,
      Input<Object> endOn) {
    // Null wrappers are rejected. The builder starts both from Input.absent(), so build() never passes
    // null here.
    Utils.checkNotNull(startOn, "startOn == null");
    Utils.checkNotNull(endOn, "endOn == null");
    variables = new Variables(startOn, endOn);
  }

  /**
   * The builder is the usual entry point, since it supplies absent inputs for any bound the caller
   * does not set.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override public OperationName name() {
    return operationName;
  }

  @Override public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  @Override public Variables variables() {
    return variables;
  }

  @Override public Data wrapData(Data data) {
    return data;
  }

  public static final class Builder {
    /**
     * Absent by default, so a builder with no setter calls produces a query that sends no
     * variables.
     */
    private Input<Object> startOn = Input.absent();

    private Input<Object> endOn = Input.absent();

    Builder() {
    }

    public Builder startOn(Object startOn) {
      // Input.fromNullable marks the value as defined even when it is null, so startOn(null) sends
      // startOn as null instead of leaving it out.
      this.startOn = Input.fromNullable(startOn);
      return this;
    }

    public Builder endOn(Object endOn) {
      this.endOn = Input.fromNullable(endOn);
      return this;
    }

    public MoodLogAverageQuery build() {
      // build() can be called more than once; each call creates a new query from the builder's
      // current inputs.
      return new MoodLogAverageQuery(startOn, endOn);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final Input<Object> startOn;

    private final Input<Object> endOn;

    /**
     * LinkedHashMap keeps insertion order, so the map lists startOn before endOn whenever both are
     * defined.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<Object> startOn, Input<Object> endOn) {
      this.startOn = startOn;
      this.endOn = endOn;
      // For example, builder().endOn(x).build() gives a valueMap of just {endOn=x}, because
      // startOn is still absent.
      if (startOn.defined) {
        this.valueMap.put("startOn", startOn.value);
      }
      if (endOn.defined) {
        this.valueMap.put("endOn", endOn.value);
      }
    }

    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override public void marshal(InputFieldWriter writer) throws IOException {
          if (startOn.defined) {
            // The value is written through the DATETIME scalar type, so the adapters passed to
            // composeRequestBody decide how it is serialized.
            writer.writeCustom("startOn", ScalarType.DATETIME, startOn.value != null ? startOn.value : null);
          }
          if (endOn.defined) {
            writer.writeCustom("endOn", ScalarType.DATETIME, endOn.value != null ? endOn.value : null);
          }
        }
      };
    }

    @Override public Map<String, Object> valueMap() {
      // Callers get a read-only view; the map is filled only in the constructor.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Each argument entry has kind "Variable" and a variableName, which binds the field's startOn
     * and endOn arguments to the operation variables of those names instead of to literal values.
     */
    static final ResponseField[] fields = {
        ResponseField.forObject("hospitalMoodLogAverages", "hospitalMoodLogAverages",
            new UnmodifiableMapBuilder<String, Object>(2)
          .put("startOn", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "startOn")
          .build())
          .put("endOn", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "endOn")
          .build())
          .build(), true, Collections.emptyList())
    };

    /**
     * Nullable, as marked by the true flag in fields[0]; getHospitalMoodLogAverages can therefore
     * return null.
     */
    final HospitalMoodLogAverages hospitalMoodLogAverages;

    public Data(HospitalMoodLogAverages hospitalMoodLogAverages) {
      this.hospitalMoodLogAverages = hospitalMoodLogAverages;
    }

    @Override public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override public void marshal(ResponseWriter writer) {
          writer.writeObject(fields[0], hospitalMoodLogAverages != null ? hospitalMoodLogAverages.marshaller() : null);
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
        // With a null child the hash is 1000003; otherwise it is 1000003 XOR the child's hash.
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

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final HospitalMoodLogAverages.HospitalMoodLogAveragesMapper hospitalMoodLogAveragesMapper = new HospitalMoodLogAverages.HospitalMoodLogAveragesMapper();

      @Override public Data map(ResponseReader reader) {
        final HospitalMoodLogAverages hospitalMoodLogAverages = reader.readObject(fields[0], new ResponseReader.ObjectReader<HospitalMoodLogAverages>() {
          @Override public HospitalMoodLogAverages read(ResponseReader reader) {
            return hospitalMoodLogAveragesMapper.map(reader);
          }
        });
        return new Data(hospitalMoodLogAverages);
      }
    }
  }

  public static class HospitalMoodLogAverages {
    /**
     * averages is marked non-nullable, so the constructor rejects a null list, while an empty list
     * is accepted.
     */
    static final ResponseField[] fields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forList("averages", "averages", null, false, Collections.emptyList())
    };

    final String __typename;

    final List<Average> averages;

    public HospitalMoodLogAverages(String __typename, List<Average> averages) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // An empty averages list passes this check; only a missing list is rejected.
      this.averages = Utils.checkNotNull(averages, "averages == null");
    }

    public List<Average> getAverages() {
      return this.averages;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], __typename);
          // Each Average writes its own fields through its marshaller, so the list keeps its order
          // and item shape.
          writer.writeList(fields[1], averages, new ResponseWriter.ListWriter() {
            @Override public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Average $item : (List<Average>) items) {
                listItemWriter.writeObject($item.marshaller());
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
        // List equality compares the Average items one by one and in order, so the same averages
        // in a different order are not equal.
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
        // List.hashCode depends on element order, which is consistent with the order-sensitive
        // equals above.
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

    public static final class HospitalMoodLogAveragesMapper implements ResponseFieldMapper<HospitalMoodLogAverages> {
      final Average.AverageMapper averageMapper = new Average.AverageMapper();

      @Override public HospitalMoodLogAverages map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        // The single averageMapper instance is reused for every list item, since it keeps no
        // per-item state.
        final List<Average> averages = reader.readList(fields[1], new ResponseReader.ListReader<Average>() {
          @Override public Average read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Average>() {
              @Override public Average read(ResponseReader reader) {
                return averageMapper.map(reader);
              }
            });
          }
        });
        return new HospitalMoodLogAverages(__typename, averages);
      }
    }
  }

  public static class Average {
    /**
     * averageRating and day are both nullable, so a day without a rating, or a rating without a
     * day, maps without error.
     */
    static final ResponseField[] fields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forDouble("averageRating", "averageRating", null, true, Collections.emptyList()),
        ResponseField.forCustomType("day", "day", null, true, ScalarType.DATETIME, Collections.emptyList())
    };

    final String __typename;

    final Double averageRating;

    /**
     * The runtime type of day depends on the adapter registered for ScalarType.DATETIME, which is
     * why it is held as Object.
     */
    final Object day;

    public Average(String __typename, Double averageRating, Object day) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.averageRating = averageRating;
      this.day = day;
    }

    public Double getAverageRating() {
      return this.averageRating;
    }

    public Object getDay() {
      return this.day;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], __typename);
          writer.writeDouble(fields[1], averageRating);
          // fields[2] was built with ResponseField.forCustomType and ScalarType.DATETIME, which makes this cast
          // valid. Rebuilding that field with a different factory breaks the cast here and in
          // AverageMapper.
          writer.writeCustom((ResponseField.CustomTypeField) fields[2], day);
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

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (averageRating == null) ? 0 : averageRating.hashCode();
        h *= 1000003;
        // With all three fields set, h goes through three multiply-then-XOR rounds; with only
        // __typename set it ends as ((1000003 ^ typenameHash) * 1000003) * 1000003, because each
        // null contributes 0 to its XOR.
        h ^= (day == null) ? 0 : day.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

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

    public static final class AverageMapper implements ResponseFieldMapper<Average> {
      @Override public Average map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        final Double averageRating = reader.readDouble(fields[1]);
        // The value is converted through the DATETIME adapter, using the same cast and field entry
        // that the marshaller relies on.
        final Object day = reader.readCustomType((ResponseField.CustomTypeField) fields[2]);
        return new Average(__typename, averageRating, day);
      }
    }
  }
}
