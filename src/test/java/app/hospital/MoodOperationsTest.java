/*
 * Checks the mood log operations: a newly created rating must appear in a query bounded to the
 * current UTC day, and the averages query over a week must return one entry for each day that has
 * moods.
 */
package app.hospital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.graphql.RatingInput;
import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.Response;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import org.junit.Test;

public class MoodOperationsTest extends GraphqlServerTest {
    @Test
    public void loggedMoodShowsInThatDaysMoodLogs() {
        ApolloClient client = provider.get();
        Response<CreateMoodLogMutation.Data> created = run(client.mutate(
                CreateMoodLogMutation.builder().createInput(RatingInput.newBuilder().setRating(2).build()).build()));
        assertFalse(created.hasErrors());
        // The created log returns its hospital's short name, DEMO.
        assertEquals("DEMO", created.getData().hospitalMoodLogCreate.hospitalMoodLog.hospital.shortName);

        // truncatedTo DAYS drops the time of day. The query therefore runs from today's UTC
        // midnight to the next one and takes in the log just created.
        OffsetDateTime today = OffsetDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.DAYS);
        Response<MoodLogsQuery.Data> day = run(client.query(MoodLogsQuery.builder()
                .createdOn_Gte(today.toString()).createdOn_Lte(today.plusDays(1).toString()).build()));
        // Exactly one log is expected for today, the one this test created, with rating 2.
        assertEquals(1, day.getData().getHospitalMoodLogs().getEdges().size());
        assertEquals(2, day.getData().getHospitalMoodLogs().getEdges().get(0).getNode().getRating());
    }

    @Test
    public void weekAveragesAreOnePerDayWithMoods() {
        // The week range is given with a +08:00 offset and yields two averages, so only two days
        // in it hold moods.
        Response<MoodLogAverageQuery.Data> week = run(provider.get().query(MoodLogAverageQuery.builder()
                .startOn("2024-01-01T00:00:00+08:00").endOn("2024-01-07T23:59:59+08:00").build()));
        assertEquals(2, week.getData().getHospitalMoodLogAverages().getAverages().size());
        MoodLogAverageQuery.Average first = week.getData().getHospitalMoodLogAverages().getAverages().get(0);
        // The first day's average must be 3.5 within a tolerance of 0.001 (for example, ratings 3
        // and 4 average to 3.5). Its day comes back with the same offset that was used in the
        // request.
        assertEquals(3.5, first.getAverageRating(), 0.001);
        assertEquals("2024-01-01T00:00:00+08:00", first.getDay());
    }
}
