/*
 * Runs a scheduled job that records a new push token and registers the device with the server over
 * GraphQL. onCreate injects the fields and takes the Apollo client from appComponent. onStartJob
 * handles only the tag update_fcm_registration_id: it saves the token locally and, when a device
 * uuid is stored, enqueues the register-device mutation, whose callbacks end the job with
 * jobFinished. Any other tag, missing extras, an unchanged token or no device uuid ends the job at
 * once by returning false.
 */
package io.zenvelin.data.fcm;

import android.content.Context;
import android.os.BaseBundle;

import com.apollographql.apollo.exception.ApolloException;
import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;

import app.di.AppComponent2;
import app.di.GqlApolloClientProvider;


import app.hospital.HospitalRegisterDeviceMutation;

import app.graphql.ChannelInput;
import app.graphql.ProviderApplicationInput;
import app.graphql.PushTokenInput;

import io.zenvelin.data.api.rest.BotApi;
import io.zenvelin.utils.CrashLogger;

import java.util.HashMap;
import java.util.Map;

import app.prefs.AppPrefs;

import com.apollographql.apollo.ApolloClient;

import resources.StringResources;

import app.util.CommonUtils;
import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import io.reactivex.disposables.CompositeDisposable;

public final class ZenveLinFirebaseJobService extends JobService {

  /**
   * Taken from appComponent in onCreate rather than injected directly.
   */
  ApolloClient apolloClient;
  BotApi apiService;
  AppPrefs userSession;
  Context context;
  GqlApolloClientProvider appComponent;

  /**
   * Disposed in onDestroy; nothing is added to it in this class.
   */
  private final CompositeDisposable disposables = new CompositeDisposable();

  @Override
  public void onCreate() {
    super.onCreate();
    // Injection must come before the next line, which reads appComponent.
    AppComponent2.get().inject(this);
    apolloClient = appComponent.getApolloClient();
    initialize();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    release();
    disposables.dispose();
  }

  private void initialize() {
    // No initialization yet
  }

  private void release() {
    // No need to release anything yet
  }

  @Override
  public boolean onStartJob(final JobParameters job) {

    // The tag must be non-null, because a switch on a null String throws NullPointerException.
    final String action = job.getTag();
    switch (action) {

      case "update_fcm_registration_id":
        final BaseBundle extras = job.getExtras();
        if (extras != null) {
          final String token = extras.getString("token");
          final String currentToken = userSession.getFcmRegistrationId();

          // With a stored token equal to the new one, for example both t1, no call is made, and
          // returning false tells the dispatcher the job is done.
          if (currentToken != null && CommonUtils.equal(currentToken, token)) {
            // Nothing to do
            return false;
          }

          // Update it locally
          userSession.setFcmRegistrationId(token);

          // The token is saved before this check, so without a device uuid it is stored but never
          // sent, and a later job with the same token then stops at the equality check above.
          if (userSession.getDeviceUuid() != null) {
            // The properties map is sent as-is inside the input, and its keys and values are fixed
            // strings.
            Map<String, Object> deploymentChannelProperties = new HashMap<>();

            deploymentChannelProperties.put("platform", "mobile");
            deploymentChannelProperties.put("channel", "native");
            deploymentChannelProperties.put("os", "android");
            CrashLogger.logPlatformInfo();

            // The channel name joins private- with the device uuid, so uuid d1 gives private-d1.
            // The push token is sent with platform android.
            apolloClient.mutate(HospitalRegisterDeviceMutation.builder()
                .input(ProviderApplicationInput.builder()
                    .channel(ChannelInput.builder().name("private-" + userSession.getDeviceUuid()).build())
                    .name(context.getResources().getString(StringResources.provider_application_name))
                    .properties(deploymentChannelProperties).pushToken(
                        PushTokenInput.builder().token(token).platform("android").build()).build())
                .build()).enqueue(new ApolloCall.Callback<HospitalRegisterDeviceMutation.Data>() {
              @Override public void onResponse(Response<HospitalRegisterDeviceMutation.Data> response) {
                // Saves the token again even when data is null, while the device uid is updated
                // only when the response carries data.
                userSession.setFcmRegistrationId(token);
                if (response.data() != null) {
                  userSession.setDeviceUid(response.data().getRegisterDevice().getDevice().getUid());
                }
                // Passing false to jobFinished, on success here and on failure below, means the
                // job is not rescheduled.
                ZenveLinFirebaseJobService.this.jobFinished(job, false);
              }

              @Override
              public void onFailure(ApolloException e) {
                ZenveLinFirebaseJobService.this.jobFinished(job, false);
              }
            });
            // Returning true keeps the job running until one of the callbacks calls jobFinished.
            return true;

          }
        }
        break;
    }

    return false;
  }

  @Override
  public boolean onStopJob(JobParameters job) {
    // Returning false asks the dispatcher not to retry a job that was stopped before it finished.
    return false;
  }
}
