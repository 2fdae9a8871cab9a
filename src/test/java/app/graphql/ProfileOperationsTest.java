/*
 * Exercises the hospital profile, organisation and account-module GraphQL operations end to end
 * against the GraphqlServer that the GraphqlServerTest base starts before each test. Every call
 * goes through the provider's ApolloClient and the blocking run helper, so a following query in
 * the same test can read back a mutation's effect.
 */
package app.graphql;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.hospital.AvailableLoginProvidersQuery;
import app.hospital.AvailableProfilesQuery;
import app.hospital.GraphqlServerTest;
import app.hospital.HospitalProfileQuery;
import app.hospital.HospitalPublicInformationQuery;
import app.hospital.UpdateHospitalProfileMutation;
import com.apollographql.apollo.ApolloClient;
import app.graphql.account.AccountUserQuery;
import com.apollographql.apollo.api.Input;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class ProfileOperationsTest extends GraphqlServerTest {
    /**
     * Each call issues a new profile query, so calling it before and after the mutation compares
     * what the server holds at those two moments.
     */
    private HospitalProfileQuery.HospitalProfile profile() {
        return run(provider.get().query(new HospitalProfileQuery())).getData().hospitalProfile();
    }

    @Test
    public void profileUpdateShowsInNextProfileQuery() {
        HospitalProfileQuery.HospitalProfile before = profile();
        assertEquals("Ada", before.firstName());
        assertEquals("Demo Hospital", before.hospital().name());

        // Settings are sent as nested maps, and the profile later returns them as a map that the
        // final assertion unpacks.
        Map<String, Object> settings = Map.of("notifications", Map.of("deactivated", List.of("mood")));
        // ProfileInput takes six positional values. Only the first (the profile uuid saved in
        // preferences) and the fourth (the settings) are set. The rest are Input.absent, so they
        // are left out of the request instead of being sent as null.
        assertFalse(run(provider.get().mutate(UpdateHospitalProfileMutation.builder().input(new ProfileInput(
                Input.fromNullable(preferences.getProfileUuid()), Input.absent(), Input.absent(),
                Input.fromNullable(settings), Input.absent(), Input.absent())).build())).hasErrors());

        // The nested deactivated list comes back intact from a fresh query, showing that the
        // update was stored.
        assertEquals(List.of("mood"), ((Map<?, ?>) profile().settings().get("notifications")).get("deactivated"));
    }

    @Test
    public void organisationsListTheCurrentOneAndTheirPublicUrls() {
        ApolloClient client = provider.get();
        List<AvailableProfilesQuery.LoginableHospital> hospitals = run(client.query(new AvailableProfilesQuery())).getData()
                .getHospitalLoginableHospitals().getLoginableHospitals();
        // Two loginable hospitals are expected, in server order, with only the first flagged as
        // current.
        assertEquals(2, hospitals.size());
        assertTrue(hospitals.get(0).getIsCurrent());
        assertFalse(hospitals.get(1).getIsCurrent());
        // The check reads the second login provider's application uid, so the order in which the
        // server lists providers matters.
        assertEquals("pa-2", run(client.query(new AvailableLoginProvidersQuery())).getData().getHospitalLoginProviders()
                .getLoginProviders().get(1).getProviderApplication().getUid());

        HospitalPublicInformationQuery.HospitalPublicInformation north = run(client.query(
                new HospitalPublicInformationQuery("north"))).getData().hospitalPublicInformation2();
        // Only the prefix is compared, because the server binds port 0 and gets a different port
        // on each run.
        assertTrue(north.loginUrl().startsWith("http://127.0.0.1:"));
        // An unknown organisation key yields a response carrying errors. run returns that response
        // instead of throwing.
        assertTrue(run(client.query(new HospitalPublicInformationQuery("nowhere"))).hasErrors());
    }

    @Test
    public void modulesComeAsTheMapThatTheSettingsScreenReads() {
        // The modules field arrives as an untyped JSON map, so it is cast to LinkedHashMap. The
        // settings screen reads the list under its modules key, and the first entry's key must be
        // mood.
        LinkedHashMap<?, ?> modules = (LinkedHashMap<?, ?>) run(provider.get().query(new AccountUserQuery())).getData()
                .getAccountUser().getModules();
        assertEquals("mood", ((Map<?, ?>) ((List<?>) modules.get("modules")).get(0)).get("key"));
    }
}
