/*
 * Supplies the parse and request-body methods of Apollo's Operation as defaults, so an
 * implementing operation declares only its document, name, variables and mapper. Every parse
 * overload ends in SimpleOperationResponseParser: a ByteString is first wrapped in an okio Buffer,
 * and overloads without adapters pass ScalarTypeAdapters.DEFAULT. The Query and Mutation
 * subinterfaces join these defaults to Apollo's own Query and Mutation types.
 */
package app.graphql;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * The parse and request-body members of {@link Operation} that the generated operations share.
 */
public interface GeneratedOperation<D extends Operation.Data, T, V extends Operation.Variables> extends Operation<D, T, V> {
  interface Query<D extends Operation.Data, T, V extends Operation.Variables>
      extends com.apollographql.apollo.api.Query<D, T, V>, GeneratedOperation<D, T, V> {
  }

  interface Mutation<D extends Operation.Data, T, V extends Operation.Variables>
      extends com.apollographql.apollo.api.Mutation<D, T, V>, GeneratedOperation<D, T, V> {
  }

  @Override
  default Response<T> parse(BufferedSource source, ScalarTypeAdapters adapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, adapters);
  }

  @Override
  default Response<T> parse(ByteString byteString, ScalarTypeAdapters adapters) throws IOException {
    // The bytes are copied into a new Buffer so that the BufferedSource overload does the parsing.
    return parse(new Buffer().write(byteString), adapters);
  }

  @Override
  default Response<T> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  default Response<T> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  default ByteString composeRequestBody(ScalarTypeAdapters adapters) {
    // The flags ask for no automatic persisted queries and for the query document in the body, in
    // the same order AccountUserQuery passes them to compose.
    return OperationRequestBodyComposer.compose(this, false, true, adapters);
  }

  @Override
  default ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }
}
