/*
 * Registers a refreshed push token with the server from WorkManager. The constructor injects the
 * fields and takes the Apollo client from appComponent. doWork compares the input token with the
 * stored one; when they differ or none is stored, it saves the token and, if a device uuid exists,
 * enqueues the register-device mutation. The mutation runs asynchronously, and doWork reports
 * success without waiting for it.
 */
package io.zenvelin.data.fcm;

import android.content.Context;
import android.util.Log;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import io.reactivex.disposables.CompositeDisposable;

import com.apollographql.apollo.exception.ApolloException;

import app.di.AppComponent2;
import app.di.GqlApolloClientProvider;


import app.hospital.HospitalRegisterDeviceMutation;

import app.graphql.ChannelInput;
import app.graphql.ProviderApplicationInput;
import app.graphql.PushTokenInput;

import io.zenvelin.utils.CrashLogger;

import java.util.HashMap;
import java.util.Map;

import app.prefs.AppPrefs;

import com.apollographql.apollo.ApolloClient;

import resources.StringResources;

import app.util.CommonUtils;
import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;

/**
 * Registers a new push token with the server. ZenveLinFirebaseMessagingService feeds it the token
 * under the input key "token".
 */
public class ZenveLinFirebaseWorker extends Worker {

    /**
     * Disposed in onStopped; nothing is added to it in this class.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    ApolloClient apolloClient;
    AppPrefs userSession;
    Context context;
    GqlApolloClientProvider appComponent;

    public ZenveLinFirebaseWorker(Context context,
                               WorkerParameters workerParams) {
        super(context, workerParams);
        // Injection must come before the next line, which reads appComponent.
        AppComponent2.get().inject(this);
        apolloClient = appComponent.getApolloClient();
    }

    @Override
    public void onStopped() {
        super.onStopped();
        disposables.dispose();
    }

    @Override
    public ListenableWorker.Result doWork() {
        final String token = getInputData().getString("token");
        final String currentToken = userSession.getFcmRegistrationId();

        // Proceeds when no token is stored or the stored one differs, for example stored t1 and
        // input t2. An equal token skips everything and still returns success.
        if (currentToken == null || !CommonUtils.equal(currentToken, token)) {
            // Update it locally
            userSession.setFcmRegistrationId(token);

            // The token stays saved locally even when no device uuid exists and no request is
            // sent.
            if (userSession.getDeviceUuid() != null) {
                Map<String, Object> deploymentChannelProperties = new HashMap<>();

                deploymentChannelProperties.put("platform", "mobile");
                deploymentChannelProperties.put("channel", "native");
                deploymentChannelProperties.put("os", "android");
                CrashLogger.logPlatformInfo();

                // The channel name is private- plus the device uuid, and the platform, channel and
                // os properties are fixed strings.
                apolloClient.mutate(HospitalRegisterDeviceMutation.builder()
                        .input(ProviderApplicationInput.builder()
                                .channel(ChannelInput.builder().name("private-" + userSession.getDeviceUuid()).build())
                                .name(context.getResources().getString(StringResources.provider_application_name))
                                .properties(deploymentChannelProperties).pushToken(
                                        PushTokenInput.builder().token(token).platform("android").build()).build())
                        .build()).enqueue(new ApolloCall.Callback<HospitalRegisterDeviceMutation.Data>() {
                    @Override public void onResponse(Response<HospitalRegisterDeviceMutation.Data> dataApolloResponse) {
                        // The token is saved again and the device uid stored only when the
                        // response carries data; a response without data changes nothing.
                        if (dataApolloResponse.data() != null) {
                            userSession.setFcmRegistrationId(token);
                            userSession.setDeviceUid(dataApolloResponse.data().getRegisterDevice().getDevice().getUid());
                        }
                    }

                    @Override
                    public void onFailure(ApolloException e) {
                        // A failure is only logged under the tag FCM, and the worker has already
                        // reported success, so WorkManager does not retry it.
                        Log.e("FCM", e.toString());
                    }
                });
            }
        }

        // Returned as soon as the mutation is enqueued, not after it completes.
        return ListenableWorker.Result.success();
    }
}
