// Plain GIND stand-in.
package fr.belmerix.gind.commons.gov.resources;

import fr.belmerix.gind.launcher.Configuration;

import java.util.Map;

public class CollaborationResource {

	public CollaborationResource(Configuration conf, Map<String, Object> context) {
	}
}
