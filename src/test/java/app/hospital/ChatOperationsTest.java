/*
 * Covers the chat GraphQL operations against the local server: posting a message, creating a
 * delivery through HospitalJarvisQuery, and reading favourites and autocomplete entries. After
 * each write the tests reread the message history through the history helper. They rely on new
 * messages being appended at the end, within the fresh server the base class starts for every
 * test.
 */
package app.hospital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.graphql.DeliverySearchInput;
import app.graphql.MessageContentInput;
import app.graphql.MessageCreateInput;
import com.apollographql.apollo.ApolloClient;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class ChatOperationsTest extends GraphqlServerTest {
    /**
     * Builds message content as nested maps: an outer envelope of type message, whose inner map
     * carries the text type and the string. The assertions read it back through the message and
     * text keys.
     */
    private static Map<String, Object> text(String text) {
        return Map.of("type", "message", "message", Map.of("type", "text", "text", text));
    }

    /**
     * Each call queries the full history again and returns its edges in server order.
     */
    private List<HospitalMessagesQuery.Edge> history() {
        return run(provider.get().query(new HospitalMessagesQuery())).getData().hospitalMessages().edges();
    }

    @Test
    public void postedMessageShowsInNextHistory() {
        // The seeded length is taken first, so the new message is expected at index seeded. For
        // example, with three seeded messages the posted one sits at index 3 and the size becomes
        // 4.
        int seeded = history().size();
        HospitalPostMessageMutation.Data posted = run(provider.get().mutate(HospitalPostMessageMutation.builder()
                .input(MessageCreateInput.builder().messageContent(text("Is the clinic open?")).build()).build())).getData();

        List<HospitalMessagesQuery.Edge> edges = history();
        assertEquals(seeded + 1, edges.size());
        HospitalMessagesQuery.Node last = edges.get(seeded).node();
        assertEquals(posted.hospitalPostMessage.message.uid, last.uid());
        // A message posted from the app is stored with the incoming direction.
        assertEquals("incoming", last.direction());
        assertEquals("Is the clinic open?", ((Map<?, ?>) last.messageContent().get("message")).get("text"));
    }

    @Test
    public void deliveredMessageComesBackAndShowsInHistory() {
        // HospitalJarvisQuery is sent through mutate. Its input names the uid bot and asks for one
        // delivery that carries the given text.
        HospitalJarvisQuery.Data sent = run(provider.get().mutate(HospitalJarvisQuery.builder().setInput(DeliverySearchInput.builder()
                .uid("bot").createDelivery(MessageContentInput.builder().messageContent(text("Mood")).build()).build())
                .build())).getData();

        // One delivery is created, and the echoed message content holds the text that was sent.
        assertEquals(1, sent.hospitalJarvisQuery.deliveries.size());
        assertEquals("Mood", ((Map<?, ?>) sent.hospitalJarvisQuery.messages.get(0).get("message")).get("text"));
        List<HospitalMessagesQuery.Edge> edges = history();
        // The delivery's uid equals the uid of the newest history entry, which ties the delivery
        // to the stored message.
        assertEquals(sent.hospitalJarvisQuery.deliveries.get(0).uid, edges.get(edges.size() - 1).node().uid());
    }

    @Test
    public void favouritesAndAutocompleteAreRead() {
        ApolloClient client = provider.get();
        // The first favourite is read, and it must have the key handbook and belong to the demo
        // organisation.
        HospitalFavouritesQuery.Node favourite = run(client.query(new HospitalFavouritesQuery())).getData()
                .getHospitalFavourites().getEdges().get(0).getNode();
        assertEquals("handbook", favourite.getKey());
        assertEquals("demo", favourite.hospital.organizationKey);

        List<HospitalAutoCompleteV2Query.HospitalAutocompleteEntry> entries =
                run(client.query(new HospitalAutoCompleteV2Query())).getData().hospitalAutocompleteEntries();
        // Three autocomplete entries are expected, and the first must carry a non-empty query.
        assertEquals(3, entries.size());
        assertFalse(entries.get(0).query().isEmpty());
    }
}
