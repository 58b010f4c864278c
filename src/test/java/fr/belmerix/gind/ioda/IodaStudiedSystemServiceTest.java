/*
 * Starts the service through Launcher and sends a risk node with a "near" edge to the populate
 * endpoint. It then checks that the reply holds a cached Mission node, its "prevent F" text and
 * the copied edge. Next it deletes an unrelated node and the risk, and expects exactly one removal
 * to be logged by the CoreGovClient logger.
 */
package fr.belmerix.gind.ioda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.read.ListAppender;
import fr.belmerix.gind.gov.core.client.CoreGovClient;
import fr.belmerix.gind.launcher.Launcher;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.Test;
import org.slf4j.LoggerFactory;

public class IodaStudiedSystemServiceTest {

	private String post(String path, String json) throws Exception {
		// Test JSON is written with single quotes, which are turned into double quotes before
		// sending; the reply is turned back the same way, so the assertions can use single-quoted
		// literals.
		return HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create("http://localhost:8080/models/" + path)).header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(json.replace('\'', '"'))).build(), HttpResponse.BodyHandlers.ofString()).body().replace('"', '\'');
	}

	@Test
	public void populatesAndRemovesCachedObjective() throws Exception {
		// The arguments follow Launcher's order: config file path, user email, user password.
		Launcher.main(new String[] { "conf/config.properties", "a@b.c", "pw" });
		// A logback appender records events only once it has been started, so start() must come
		// before any deletion is posted.
		ListAppender<ILoggingEvent> removals = new ListAppender<>();
		removals.start();
		((Logger) LoggerFactory.getLogger(CoreGovClient.class)).addAppender(removals);
		String risk = "{'id':'r','type':'{http://fr.belmerix.gind/studied_system}Intrinsic Risk','property':[{'name':'name','value':'F'}]}";
		// Edge "e" has the risk as its source and no target, so the cached copy "cached_e" has no
		// target either.
		String model = post("populate", "{'node':[" + risk + "],'edge':[{'id':'e','role':['near'],'source':" + risk + "}]}");
		assertTrue(model.contains("'cached_node_r','type':'{http://fr.belmerix.gind/crisis_situation}Mission'") && model.contains("'prevent F'") && model.contains("'cached_e'"));
		// This deletes a node of type {a}b in collaboration "c", knowledge space "k"; it must not
		// cause a removal, or the count below would be 2.
		post("c/k/deleteNode", "{'id':'x','type':'{a}b'}");
		post("c/k/deleteNode", risk);
		assertEquals(1, removals.list.size());
		// Lombok's toString prints the request as
		// GJaxbRemoveNode(selectedKnowledgeSpace=GJaxbSelectedKnowledgeSpace(collaborationName=c,
		// knowledgeName=k), id=cached_node_r), and this fragment is its tail.
		assertTrue(removals.list.get(0).getMessage().contains("=c, knowledgeName=k), id=cached_node_r)"));
	}
}
