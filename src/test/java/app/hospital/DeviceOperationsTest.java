/*
 * Registers a device through HospitalRegisterDeviceMutation, then uses
 * HospitalRegisterableDeviceQuery to check that the server's flag is true for the returned uid and
 * false for an unknown one.
 */
package app.hospital;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.graphql.ChannelInput;
import app.graphql.ProviderApplicationInput;
import app.graphql.PushTokenInput;
import com.apollographql.apollo.ApolloClient;
import java.util.Map;
import org.junit.Test;

public class DeviceOperationsTest extends GraphqlServerTest {
    /**
     * Queries the registerable flag for one device uid and returns it as a boolean.
     */
    private boolean registerable(String deviceUid) {
        return run(provider.get().query(HospitalRegisterableDeviceQuery.builder().deviceUid(deviceUid).build()))
                .getData().getHospitalRegisterableDevice().isRegisterable();
    }

    @Test
    public void registeredDeviceReportsRegistered() {
        ApolloClient client = provider.get();
        // The registration input names provider application pa-1 and supplies device metadata, a
        // pusher channel and an FCM push token. The uid of the returned device is what gets
        // checked.
        String uid = run(client.mutate(HospitalRegisterDeviceMutation.builder().input(ProviderApplicationInput.builder()
                .providerApplication("pa-1").deviceMetadata(Map.of("os", "android"))
                .pusher(ChannelInput.builder().channel("private-device").build())
                .fcm(PushTokenInput.builder().token("push-token").os("android").build()).build()).build()))
                .getData().getHospitalRegisterDevice().getDevice().getUid();

        assertTrue(registerable(uid));
        // A uid that the server never issued must come back as false.
        assertFalse(registerable("unknown-device"));
    }
}
