// GIND stand-in.
package fr.belmerix.gind.commons.gov;

import fr.belmerix.gind.commons.gov.resources.ModelsResource;

import io.dropwizard.setup.Environment;

public class CommonsGovService {

	public static boolean hasAlreadyModelResource(Environment environment) {
		return getCommonModelResource(environment) != null;
	}

	public static ModelsResource getCommonModelResource(Environment environment) {
		return (ModelsResource) environment.jersey().getResourceConfig().getInstances().stream().filter(ModelsResource.class::isInstance).findFirst().orElse(null);
	}
}
