/*
 * Sends the parameterless accountUser query and maps the JSON reply into Data. Data holds an
 * optional AccountUser, which has a required __typename and a modules value kept as an untyped
 * object. responseFieldMapper reads the top-level object with AccountUser.MAPPER. Each marshaller
 * writes the same FIELDS back by index, so reading and writing stay aligned through the array
 * positions. The query document is minified once, when the class loads.
 */
package app.graphql.account;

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
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;
import okio.ByteString;

/**
 * Query for the signed-in user's modules. modules is a GenericScalar: the JSON object shaped as
 * ModuleResponse, read as a Map.
 */
public final class AccountUserQuery implements GeneratedOperation.Query<AccountUserQuery.Data, AccountUserQuery.Data, Operation.Variables> {
  /**
   * The selected names, accountUser, __typename and modules, must match the response names in the
   * FIELDS arrays, because the reply is read by those names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query accountUser {\n"
          + "  accountUser {\n"
          + "    __typename\n"
          + "    modules\n"
          + "  }\n"
          + "}"
  );

  public static final OperationName OPERATION_NAME = () -> "accountUser";

  @Override
  public String operationId() {
    return "accountUser";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return Operation.EMPTY_VARIABLES;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Data.FIELDS[0] is declared optional, so accountUser may be null. Data's marshaller then
    // writes null for it.
    return reader -> new Data(reader.readObject(Data.FIELDS[0], AccountUser.MAPPER::map));
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Unlike the interface default, which always sends the document without persisted queries, this
   * overload lets the caller choose both flags.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters adapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, adapters);
  }

  public static class Data implements Operation.Data {
    /**
     * The mapper and the marshallers pick fields by index, so reordering these arrays breaks both
     * reading and writing.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forObject("accountUser", "accountUser", null, true, Collections.emptyList())
    };

    final AccountUser accountUser;

    public Data(AccountUser accountUser) {
      this.accountUser = accountUser;
    }

    public AccountUser getAccountUser() {
      return accountUser;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return writer -> writer.writeObject(FIELDS[0], accountUser != null ? accountUser.marshaller() : null);
    }
  }

  public static class AccountUser {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forCustomType("modules", "modules", null, true, ScalarType.GENERICSCALAR, Collections.emptyList())
    };

    /**
     * The cast holds only while FIELDS[1] is the entry built with forCustomType. Its GENERICSCALAR
     * type is what readCustomType reads the value as.
     */
    static final ResponseFieldMapper<AccountUser> MAPPER = reader -> new AccountUser(reader.readString(FIELDS[0]),
        reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]));

    final String typename;

    /**
     * This is Object because modules is a GenericScalar. Callers cast it to the Map that the class
     * comment describes.
     */
    final Object modules;

    public AccountUser(String typename, Object modules) {
      // __typename is the one non-optional field, so a reply without it is rejected here with
      // "__typename == null".
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.modules = modules;
    }

    public Object getModules() {
      return modules;
    }

    public ResponseFieldMarshaller marshaller() {
      return writer -> {
        writer.writeString(FIELDS[0], typename);
        // modules may be null and is written back unchanged.
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], modules);
      };
    }
  }
}
