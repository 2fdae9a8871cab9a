/*
 * Defines a GraphQL query that fetches the current heimdallSession, with its id, uid, expiresOn
 * and a nested user, and maps the response into value objects whose fields are all final. Callers
 * get an instance from builder() and hand it to the client, which gets the request body from
 * composeRequestBody and the response mapper from responseFieldMapper(). Mapping runs top-down:
 * DataMapper reads the root object and delegates to HeimdallSessionMapper, which in turn delegates
 * the nested user to UserMapper. Each value class pairs a FIELDS array with a marshaller that
 * writes the same entries back by index. Each class also fills its hashCode and toString caches on
 * first use.
 */
package app.hospital;

import app.graphql.GeneratedOperation;
import app.graphql.ScalarType;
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
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;
import okio.ByteString;

/**
 * Operation for checkHeimdallSession. The query document declares no variables, and instances
 * carry no state.
 */
public final class CheckHeimdallSessionQuery implements GeneratedOperation.Query<CheckHeimdallSessionQuery.Data, CheckHeimdallSessionQuery.Data, Operation.Variables> {
  /**
   * Every field selected here has a matching entry in the FIELDS array of Data, HeimdallSession or
   * User2, and the mappers read only those entries. A field added only to this document is
   * therefore sent to the server but never mapped.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query checkHeimdallSession {\n"
          + "  heimdallSession {\n"
          + "    __typename\n"
          + "    id\n"
          + "    uid\n"
          + "    user {\n"
          + "      __typename\n"
          + "      uid\n"
          + "    }\n"
          + "    expiresOn\n"
          + "  }\n"
          + "}");

  /**
   * One shared anonymous instance, so name() returns the same object for every query instance.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "checkHeimdallSession";
    }
  };

  /**
   * The document declares no variables, so every instance reports the same shared empty value from
   * variables().
   */
  private final Operation.Variables VARIABLES = Operation.EMPTY_VARIABLES;

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String operationId() {
    // Returned unchanged. Nothing in this class derives it from QUERY_DOCUMENT.
    return "a6917f1e40d3cb0a70eec8f6427c80edd978cacd696142ee3033b21ba40729e1";
  }

  /**
   * Each call builds a new DataMapper, and that mapper builds its own HeimdallSessionMapper, which
   * builds a UserMapper. The whole mapper chain is therefore rebuilt on every call.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Passes this operation, the two flags and the adapters straight to
   * OperationRequestBodyComposer. How the flags and adapters shape the body is decided there, not
   * here.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Operation.Variables variables() {
    return this.VARIABLES;
  }

  /**
   * The response data type and the wrapped type are the same class, so wrapping returns its
   * argument unchanged.
   */
  @Override
  public CheckHeimdallSessionQuery.Data wrapData(CheckHeimdallSessionQuery.Data data) {
    return data;
  }

  public static CheckHeimdallSessionQuery.Builder builder() {
    return new CheckHeimdallSessionQuery.Builder();
  }

  /**
   * The constructor is package-private, so code outside app.hospital must go through builder().
   * build() takes no input and returns a new, stateless query on each call.
   */
  public static final class Builder {
    Builder() {
    }

    public CheckHeimdallSessionQuery build() {
      return new CheckHeimdallSessionQuery();
    }
  }

  /**
   * heimdallSession may be null, and its FIELDS entry carries true. A Data with a null session
   * hashes to 1 * 1000003 ^ 0 = 1000003.
   */
  public static class Data implements Operation.Data {
    /**
     * Holds a single nullable object entry. The marshaller and DataMapper both address it as index
     * 0.
     */
    static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forObject("heimdallSession", "heimdallSession", null, true, Collections.emptyList())};

    final CheckHeimdallSessionQuery.HeimdallSession heimdallSession;

    /**
     * These caches are filled on first use and never cleared. That is only correct because the one
     * field they read is final.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;
    private transient volatile boolean hashCodeComputed;

    public Data(CheckHeimdallSessionQuery.HeimdallSession heimdallSession) {
      this.heimdallSession = heimdallSession;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null session is written as null rather than dereferenced.
          writer.writeObject(FIELDS[0], heimdallSession != null ? heimdallSession.marshaller() : null);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // A null session on either side is compared null-safely. Two Data objects that both hold
      // null are equal, which matches the 1000003 hash they share.
      if (o instanceof CheckHeimdallSessionQuery.Data) {
        CheckHeimdallSessionQuery.Data that = (CheckHeimdallSessionQuery.Data) o;
        return ((this.heimdallSession == null) ? (that.heimdallSession == null) : this.heimdallSession.equals(that.heimdallSession));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (heimdallSession == null) ? 0 : heimdallSession.hashCode();
        // The value is stored before the flag is set, so a thread that reads the flag as true also
        // reads the finished hash.
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // StringBuilder.append(Object) prints a null session as "null". Two threads may both build
        // the string; they store equal results, so the race only repeats work.
        StringBuilder builder = new StringBuilder();
        builder.append("Data{");
        builder.append("heimdallSession=");
        builder.append(heimdallSession);
        builder.append("}");
        cachedToString = builder.toString();
      }

      return cachedToString;
    }

    public static final class DataMapper implements ResponseFieldMapper<CheckHeimdallSessionQuery.Data> {
      final CheckHeimdallSessionQuery.HeimdallSession.HeimdallSessionMapper heimdallSessionMapper = new CheckHeimdallSessionQuery.HeimdallSession.HeimdallSessionMapper();

      @Override
      public CheckHeimdallSessionQuery.Data map(ResponseReader reader) {
        // The nested object is read by handing the sub-reader to the HeimdallSessionMapper held in
        // this DataMapper. That mapper is reused for every response this DataMapper maps.
        return new CheckHeimdallSessionQuery.Data(reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<CheckHeimdallSessionQuery.HeimdallSession>() {
          @Override
          public CheckHeimdallSessionQuery.HeimdallSession read(ResponseReader objectReader) {
            return heimdallSessionMapper.map(objectReader);
          }
        }));
      }
    }
  }

  /**
   * id and user may be null. typename, uid and expiresOn go through Utils.checkNotNull and are dereferenced
   * in equals and hashCode without a null check.
   */
  public static class HeimdallSession {
    /**
     * The order is typename, id, uid, user, expiresOn, and the mapper and the constructor rely on
     * it. Only id and user carry true, matching the two constructor parameters that skip
     * checkNotNull. id and expiresOn are custom scalars, ID and DATETIME.
     */
    static final ResponseField[] FIELDS = new ResponseField[]{
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forCustomType("id", "id", null, true, ScalarType.ID, Collections.emptyList()),
        ResponseField.forString("uid", "uid", null, false, Collections.emptyList()),
        ResponseField.forObject("user", "user", null, true, Collections.emptyList()),
        ResponseField.forCustomType("expiresOn", "expiresOn", null, false, ScalarType.DATETIME, Collections.emptyList())
    };

    final String typename;
    /**
     * Declared as String even though it is read as the ID custom scalar. The mapper casts the read
     * value to String before passing it here.
     */
    final String id;
    final String uid;
    final CheckHeimdallSessionQuery.User2 user;
    /**
     * Typed as Object because it is read through the ScalarType.DATETIME entry. equals therefore
     * relies on that object's own equals.
     */
    final Object expiresOn;

    private transient volatile String cachedToString;
    private transient volatile int cachedHashCode;
    private transient volatile boolean hashCodeComputed;

    /**
     * Parameters come in FIELDS order, because the mapper passes them by position. A null
     * typename, uid or expiresOn is rejected here, so those three never need a null check later.
     */
    public HeimdallSession(String typename, String id, String uid, CheckHeimdallSessionQuery.User2 user, Object expiresOn) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = id;
      this.uid = Utils.checkNotNull(uid, "uid == null");
      this.user = user;
      this.expiresOn = Utils.checkNotNull(expiresOn, "expiresOn == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // FIELDS[1] and FIELDS[4] are cast to ResponseField.CustomTypeField here and in the mapper. Moving an entry
          // of another type into either position makes these casts throw ClassCastException.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
          writer.writeString(FIELDS[2], uid);
          // user may be null, so it is written as null instead of calling marshaller() on it.
          writer.writeObject(FIELDS[3], user != null ? user.marshaller() : null);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[4], expiresOn);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      } else if (o instanceof CheckHeimdallSessionQuery.HeimdallSession) {
        CheckHeimdallSessionQuery.HeimdallSession that = (CheckHeimdallSessionQuery.HeimdallSession) o;
        // Fields are compared in FIELDS order. id and user are compared null-safely: two sessions
        // that both have a null id pass that term and go on to compare uid.
        return this.typename.equals(that.typename) && (this.id == null ? that.id == null : this.id.equals(that.id)) && this.uid.equals(that.uid) && (this.user == null ? that.user == null : this.user.equals(that.user)) && this.expiresOn.equals(that.expiresOn);
      } else {
        return false;
      }
    }

    @Override
    public int hashCode() {
      // Each step multiplies by 1000003 and then XORs in the next field's hash, so the result
      // depends on field order. A null id or user contributes 0. Overflow wraps silently under
      // Java int arithmetic.
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.id == null ? 0 : this.id.hashCode();
        h *= 1000003;
        h ^= this.uid.hashCode();
        h *= 1000003;
        h ^= this.user == null ? 0 : this.user.hashCode();
        h *= 1000003;
        h ^= this.expiresOn.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }

      return this.cachedHashCode;
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        // The nested user is appended through User2.toString, which labels it "User{". A null id
        // or user prints as "null".
        StringBuilder builder = new StringBuilder();
        builder.append("HeimdallSession{");
        builder.append("__typename=");
        builder.append(this.typename);
        builder.append(", ");
        builder.append("id=");
        builder.append(this.id);
        builder.append(", ");
        builder.append("uid=");
        builder.append(this.uid);
        builder.append(", ");
        builder.append("user=");
        builder.append(this.user);
        builder.append(", ");
        builder.append("expiresOn=");
        builder.append(this.expiresOn);
        builder.append("}");
        this.cachedToString = builder.toString();
      }

      return this.cachedToString;
    }

    public static final class HeimdallSessionMapper implements ResponseFieldMapper<CheckHeimdallSessionQuery.HeimdallSession> {
      /**
       * One UserMapper is created for each HeimdallSessionMapper and reused for every nested user
       * that mapper reads.
       */
      final CheckHeimdallSessionQuery.User2.UserMapper userMapper = new CheckHeimdallSessionQuery.User2.UserMapper();

      @Override
      public CheckHeimdallSessionQuery.HeimdallSession map(ResponseReader reader) {
        // Arguments follow the constructor order: typename, id, uid, user, expiresOn. The id read
        // is cast to String, so a non-String value throws ClassCastException. expiresOn is passed
        // on uncast.
        return new CheckHeimdallSessionQuery.HeimdallSession(reader.readString(FIELDS[0]), (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]), reader.readString(FIELDS[2]), reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<CheckHeimdallSessionQuery.User2>() {
          @Override
          public CheckHeimdallSessionQuery.User2 read(ResponseReader objectReader) {
            return userMapper.map(objectReader);
          }
        }), reader.readCustomType((ResponseField.CustomTypeField) FIELDS[4]));
      }
    }
  }

  /**
   * Nested user object. Both fields go through Utils.checkNotNull, so equals and hashCode dereference them
   * directly.
   */
  public static class User2 {
    /**
     * Both entries carry false, matching the checkNotNull calls in the constructor. Index 0 is
     * typename and index 1 is uid.
     */
    static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("uid", "uid", null, false, Collections.emptyList())};

    final String typename;
    final String uid;

    private transient volatile String cachedToString;
    private transient volatile int cachedHashCode;
    private transient volatile boolean hashCodeComputed;

    /**
     * A missing typename or uid is rejected here. That is why equals and hashCode can dereference
     * both without a check.
     */
    public User2(String typename, String uid) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.uid = Utils.checkNotNull(uid, "uid == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], uid);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      } else if (o instanceof CheckHeimdallSessionQuery.User2) {
        CheckHeimdallSessionQuery.User2 that = (CheckHeimdallSessionQuery.User2) o;
        // Both fields are non-null, so equality is plain String comparison of typename and then
        // uid.
        return this.typename.equals(that.typename) && this.uid.equals(that.uid);
      } else {
        return false;
      }
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // The cached value is (1000003 ^ typename.hashCode()) * 1000003 ^ uid.hashCode(), with
        // wrapping int arithmetic. It is stored before the flag is set, so a reader that sees the
        // flag also sees the value.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= uid.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }

      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        StringBuilder builder = new StringBuilder();
        // The label is "User{", matching the GraphQL field name rather than the class name User2.
        builder.append("User{");
        builder.append("__typename=");
        builder.append(typename);
        builder.append(", ");
        builder.append("uid=");
        builder.append(uid);
        builder.append("}");
        cachedToString = builder.toString();
      }
      return cachedToString;
    }

    public static final class UserMapper implements ResponseFieldMapper<User2> {
      @Override
      public User2 map(ResponseReader reader) {
        // Reads typename at index 0 and then uid at index 1, in constructor parameter order.
        // Reordering FIELDS without changing this call would swap the two values.
        return new User2(reader.readString(FIELDS[0]), reader.readString(FIELDS[1]));
      }
    }
  }
}
