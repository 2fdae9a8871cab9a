/*
 * Tests the mood log reminder operations against the local server, which starts with one reminder,
 * rem-1. The tests create a weekly reminder, deactivate rem-1 through an update, then delete it.
 * After each write the list is reread through the reminders helper, so the list order, with the
 * seeded reminder first, is part of what is checked.
 */
package app.hospital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import app.graphql.ScheduleInput;
import app.graphql.ScheduleInput2;
import app.graphql.UidInput;
import com.apollographql.apollo.ApolloClient;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class ReminderOperationsTest extends GraphqlServerTest {
    /**
     * Each call queries the full reminder list and returns its edges.
     */
    private List<MoodLogReminderQuery.Edge> reminders() {
        return run(provider.get().query(new MoodLogReminderQuery())).getData().getHospitalMoodLogReminders().getEdges();
    }

    @Test
    public void createdReminderShowsInReminderQuery() {
        // One recurring rule as a plain map: every 1 week, on friday, at 20:00.
        Map<String, Object> weekly = Map.of("every", 1, "unit", "week", "time_of_day", "20:00", "day_of_week", "friday");
        // The create mutation is checked only for errors. Its effect is read back through the list
        // query.
        assertFalse(run(provider.get().mutate(MoodLogReminderCreateMutation.builder().setInput(ScheduleInput.newBuilder()
                .setStartOn("2024-02-01T00:00:00+08:00").setRecurringFrequencies(Collections.singletonList(weekly)).build())
                .build())).hasErrors());

        List<MoodLogReminderQuery.Edge> edges = reminders();
        // The seeded reminder plus the new one make two, with the new one second.
        assertEquals(2, edges.size());
        MoodLogReminderQuery.Node created = edges.get(1).getNode();
        // recurringFrequencies comes back keyed by list position as a string, so the single rule
        // sent in sits under key 0.
        assertEquals("friday", ((Map<?, ?>) created.getRecurringFrequencies().get("0")).get("day_of_week"));
        // A newly created reminder has no deactivation time.
        assertNull(created.getDeactivatedOn());
    }

    @Test
    public void updatedReminderIsDeactivatedAndDeletedOneIsGone() {
        ApolloClient client = provider.get();
        HospitalMoodLogReminderUpdateMutation.Data updated = run(client.mutate(HospitalMoodLogReminderUpdateMutation.builder()
                .updateInput(ScheduleInput2.builder().uid("rem-1").deactivatedOn("2024-03-01T00:00:00+08:00").build())
                .build())).getData();
        assertEquals("rem-1", updated.hospitalMoodLogReminderUpdate.hospitalMoodLogReminder.uid);
        // The deactivation time is stored exactly as sent, offset included, and the reminder stays
        // in the list.
        assertEquals("2024-03-01T00:00:00+08:00", reminders().get(0).getNode().getDeactivatedOn());

        MoodLogReminderDeleteMutation.Data deleted = run(client.mutate(MoodLogReminderDeleteMutation.builder()
                .setDeleteInput(UidInput.newBuilder().setUid("rem-1").build()).build())).getData();
        assertEquals("rem-1", deleted.hospitalMoodLogReminderDelete.deleteMutationResult.uid);
        // Deleting the only reminder leaves the list empty.
        assertEquals(0, reminders().size());
    }
}
