/*
 * Runs a GraphQL mutation with no variables that calls heimdallLogout with an empty input object
 * and reads back its __typename and nullable success flag. The client gets the request text from
 * queryDocument, operationId and composeRequestBody, then maps the response with
 * responseFieldMapper. LogoutDataMapper hands the nested object to HeimdallLogoutMapper and wraps
 * the resulting HeimdallLogout in LogoutData. Each data class's marshaller writes the same fields
 * back in the same order they are read. equals, hashCode and toString cache their results on first
 * use.
 */
package app.hospital;

import app.graphql.GeneratedOperation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;
import okio.ByteString;

public final class LogoutSessionMutation implements GeneratedOperation.Mutation<LogoutSessionMutation.LogoutData,LogoutSessionMutation.LogoutData, Operation.Variables> {
  /**
   * The selections here must match the ResponseField arrays in LogoutData and HeimdallLogout,
   * because the mappers and marshallers find values through those entries.
   */
  public static final String document = QueryDocumentMinifier.minify(
      "mutation logoutSession {\n"
          + "  heimdallLogout(input: {}) {\n"
          + "    __typename\n"
          + "    success\n"
          + "  }\n"
          + "}");

  public static final OperationName operationName = new OperationName() {
    @Override public String name() {
      return "logoutSession";
    }
  };

  @Override public String operationId() {
    // A fixed identifier that does not depend on any input, since the mutation takes no variables.
    return "104b2ea36e9e09b507989ebf1d5722d1da63650a7fb4717fb5677275932a4766";
  }

  @Override public String queryDocument() {
    return document;
  }

  @Override public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Both flags go unchanged to the composer, which decides from them whether the document text,
    // the identifier, or both go into the body.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * This mutation takes no variables, so it holds the shared Operation.EMPTY_VARIABLES value rather than its own
   * instance.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override public OperationName name() {
    return operationName;
  }

  @Override public ResponseFieldMapper<LogoutData> responseFieldMapper() {
    // A new mapper is built on every call, and each one carries its own nested
    // HeimdallLogoutMapper.
    return new LogoutData.LogoutDataMapper();
  }

  @Override public Operation.Variables variables() {
    return variables;
  }

  /**
   * The data type and the wrapped type are both LogoutData, so the parsed value is returned as is.
   */
  @Override public LogoutData wrapData(LogoutData data) {
    return data;
  }

  public static class LogoutData implements Operation.Data {
    /**
     * The argument map holds "input" mapped to an empty map, matching the literal input: {} in
     * document; the true flag marks the field as nullable.
     */
    static final ResponseField[] fields = {
        ResponseField.forObject("heimdallLogout", "heimdallLogout",
            new UnmodifiableMapBuilder<String, Object>(1)
          .put("input", new UnmodifiableMapBuilder<String, Object>(0).build())
          .build(), true, Collections.emptyList())
    };

    /**
     * Null when the response carries no heimdallLogout object, which the marshaller, equals and
     * hashCode all allow for.
     */
    final HeimdallLogout heimdallLogout;

    public LogoutData(HeimdallLogout heimdallLogout) {
      this.heimdallLogout = heimdallLogout;
    }

    @Override public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override public void marshal(ResponseWriter writer) {
          // A null object is written as null instead of calling marshaller() on it.
          writer.writeObject(fields[0], heimdallLogout != null ? heimdallLogout.marshaller() : null);
        }
      };
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LogoutData) {
        LogoutData that = (LogoutData) o;
        return ((this.heimdallLogout == null) ? (that.heimdallLogout == null) : this.heimdallLogout.equals(that.heimdallLogout));
      }
      return false;
    }

    /**
     * Memoized with a separate volatile flag so a hash of 0 is still cached; two threads racing on
     * the first call both compute the same value, because the field is final.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // For example, a null heimdallLogout gives 1 * 1000003 ^ 0 = 1000003; otherwise that
        // product is XORed with the child's hash.
        h ^= (heimdallLogout == null) ? 0 : heimdallLogout.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override public String toString() {
      // A null check is enough to detect the first call, since the built string is never null.
      if ($toString == null) {
        $toString = "Data{"
          + "heimdallLogout=" + heimdallLogout
          + "}";
      }
      return $toString;
    }

    public static final class LogoutDataMapper implements ResponseFieldMapper<LogoutData> {
      final HeimdallLogout.HeimdallLogoutMapper heimdallLogoutMapper = new HeimdallLogout.HeimdallLogoutMapper();

      @Override public LogoutData map(ResponseReader reader) {
        // The inner reader hands the nested object's fields to the shared heimdallLogoutMapper.
        final HeimdallLogout heimdallLogout = reader.readObject(fields[0], new ResponseReader.ObjectReader<HeimdallLogout>() {
          @Override public HeimdallLogout read(ResponseReader reader) {
            return heimdallLogoutMapper.map(reader);
          }
        });
        return new LogoutData(heimdallLogout);
      }
    }
  }

  public static class HeimdallLogout {
    /**
     * __typename is marked non-nullable (false) and success nullable (true), which matches the
     * null check done only on __typename in the constructor.
     */
    static final ResponseField[] fields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forBoolean("success", "success", null, true, Collections.emptyList())
    };

    final String __typename;

    final Boolean success;

    public HeimdallLogout(String __typename, Boolean success) {
      // A response without __typename fails here with the given message rather than producing an
      // object with a null type name.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.success = success;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], __typename);
          writer.writeBoolean(fields[1], success);
        }
      };
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof HeimdallLogout) {
        HeimdallLogout that = (HeimdallLogout) o;
        // __typename can be compared without a null check because the constructor rejects null.
        return this.__typename.equals(that.__typename)
         && ((this.success == null) ? (that.success == null) : this.success.equals(that.success));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Each field is folded in by multiplying by 1000003 and then XORing, so swapping two field
        // values changes the hash.
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (success == null) ? 0 : success.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override public String toString() {
      if ($toString == null) {
        $toString = "HeimdallLogout{"
          + "__typename=" + __typename + ", "
          + "success=" + success
          + "}";
      }
      return $toString;
    }

    public static final class HeimdallLogoutMapper implements ResponseFieldMapper<HeimdallLogout> {
      @Override public HeimdallLogout map(ResponseReader reader) {
        // Fields are read through the same array entries the marshaller writes, so the two stay
        // symmetric.
        final String __typename = reader.readString(fields[0]);
        final Boolean success = reader.readBoolean(fields[1]);
        return new HeimdallLogout(__typename, success);
      }
    }
  }
}
