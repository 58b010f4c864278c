/*
 * Runs the modeler web service for the "studied_system" meta-model on Dropwizard. run registers
 * collaboration, rules, core and process-generator resources on Jersey. It then attaches
 * IodaStudiedSystemPopulateInterceptor, either inside a new models resource or on the one already
 * registered. Only after that does it hand over to the parent run. The static create method builds
 * a per-user context holding an encrypted credential token and the user. It then boots and starts
 * the service from a configuration URL.
 */
package fr.belmerix.gind.ioda;

import fr.belmerix.gind.commons.gov.CommonsGovService;
import fr.belmerix.gind.commons.gov.resources.CollaborationResource;
import fr.belmerix.gind.commons.gov.resources.CoreResource;
import fr.belmerix.gind.commons.gov.resources.ModelsResource;
import fr.belmerix.gind.commons.gov.resources.RulesResource;
import fr.belmerix.gind.commons.utils.crypt.AES;
import fr.belmerix.gind.commons.utils.crypt.MD5;
import fr.belmerix.gind.launcher.Configuration;
import fr.belmerix.gind.modeler.GenericModelerService;
import fr.belmerix.gind.process.generator.manager.ProcessGeneratorManagerResource;
import fr.belmerix.gind.users.model.GJaxbUser;

import io.dropwizard.setup.Environment;

import java.io.File;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

public class IodaStudiedSystemService extends GenericModelerService {

	/**
	 * Logger
	 */
	private static Logger LOG = Logger.getLogger(IodaStudiedSystemService.class.getName());

	public IodaStudiedSystemService() throws Exception {
		// The no-argument form starts with an empty, mutable context map.
		this(new HashMap<String, Object>());
	}

	public IodaStudiedSystemService(Map<String, Object> context) throws Exception {
		super(context);
	}

	@Override
	public String getName() {
		return "studied_system";
	}

	@Override
	public String getShortPath() {
		return "/webjars/gind/ioda/studied_system/studied_system.html";
	}

	@Override
	public void boot(Configuration conf) throws Exception {
		super.boot(conf);

	}

	@Override
	public void run(io.dropwizard.Configuration configuration, Environment environment) throws Exception {
		environment.jersey().register(new CollaborationResource(conf, context));

		environment.jersey().register(new RulesResource(conf));
		environment.jersey().register(new CoreResource(conf));
		environment.jersey().register(new ProcessGeneratorManagerResource(conf, application, context));

		// Only one models resource is registered: when one already exists, the interceptor is
		// added to it instead of registering a second.
		boolean hasModelResource = CommonsGovService.hasAlreadyModelResource(environment);

		if (!hasModelResource) {
			LOG.info("No models ressource found. Set the default models resources: " + ModelsResource.class.getName());
			environment.jersey()
					.register(new ModelsResource(conf, new ModelsResource.PopulateInterceptor[] { new IodaStudiedSystemPopulateInterceptor(conf) }));
		} else {
			CommonsGovService.getCommonModelResource(environment).addInterceptors(new IodaStudiedSystemPopulateInterceptor(conf));
		}

		// The parent run is called last, after the resources and interceptor above are in place.
		super.run(configuration, environment);
	}

	public static IodaStudiedSystemService create(GJaxbUser user, URL config) throws Exception {
		// The config URL must convert to a file URI, or the File constructor throws.
		File httpDirectory = new File(config.toURI()).getParentFile();

		Map<String, Object> context = new HashMap<>();
		// The token is the AES encryption of "email:MD5(password)" and is stored in the context
		// under "currentToken".
		String cypheredCredentials = new AES().encrypt(user.getEmail() + ":" + MD5.cryptWithMD5(user.getPassword()));
		context.put("currentToken", cypheredCredentials);
		context.put("currentUser", user);
		IodaStudiedSystemService studiedSystemService = new IodaStudiedSystemService(context);
		// boot is called before run, which uses "server" with the service's YAML configuration
		// path as its command-line arguments.
		studiedSystemService.boot(new Configuration(config));
		studiedSystemService.run(new String[] { "server", studiedSystemService.getYmlConfig().toString() });

		return studiedSystemService;
	}
}
