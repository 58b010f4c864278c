// Plain GIND stand-in: logs the request.
package fr.belmerix.gind.gov.core.client;

import fr.belmerix.gind.gov.core_gov.GJaxbRemoveNode;

import lombok.AllArgsConstructor;

import org.apache.log4j.Logger;

@AllArgsConstructor
public class CoreGovClient {

	private static Logger LOG = Logger.getLogger(CoreGovClient.class.getName());

	private String url;

	public void removeNode(GJaxbRemoveNode request) throws Exception {
		LOG.info("removeNode at " + url + ": " + request);
	}
}
