// Stand-in for apollo-rx2-support's Rx2Apollo (not served by Maven Central): only from(ApolloCall).
package com.apollographql.apollo.rx2;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import io.reactivex.Observable;

public final class Rx2Apollo {
  private Rx2Apollo() {
  }

  /** Runs a copy of the call on subscribe: each response goes out, then completion; dispose cancels. */
  public static <T> Observable<Response<T>> from(ApolloCall<T> call) {
    return Observable.create(emitter -> {
      ApolloCall<T> clone = call.clone();
      emitter.setCancellable(clone::cancel);
      clone.enqueue(new ApolloCall.Callback<T>() {
        @Override
        public void onResponse(Response<T> response) {
          if (!emitter.isDisposed()) {
            emitter.onNext(response);
          }
        }

        @Override
        public void onFailure(ApolloException e) {
          emitter.tryOnError(e);
        }

        @Override
        public void onStatusEvent(ApolloCall.StatusEvent event) {
          if (event == ApolloCall.StatusEvent.COMPLETED && !emitter.isDisposed()) {
            emitter.onComplete();
          }
        }
      });
    });
  }
}
