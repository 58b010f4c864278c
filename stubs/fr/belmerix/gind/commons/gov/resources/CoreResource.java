// Plain GIND stand-in.
package fr.belmerix.gind.commons.gov.resources;

import fr.belmerix.gind.launcher.Configuration;

public class CoreResource {

	public CoreResource(Configuration conf) {
	}
}
