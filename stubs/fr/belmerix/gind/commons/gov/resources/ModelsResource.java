// GIND stand-in.
package fr.belmerix.gind.commons.gov.resources;

import fr.belmerix.gind.launcher.Configuration;
import fr.belmerix.gind.modeler.genericmodel.GJaxbGenericModel;
import fr.belmerix.gind.modeler.genericmodel.GJaxbNode;
import fr.belmerix.gind.users.model.GJaxbUser;

import java.util.ArrayList;
import java.util.List;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;

@Path("models")
@Produces("application/json")
public class ModelsResource {

	private List<PopulateInterceptor> interceptors = new ArrayList<>();

	public ModelsResource(Configuration conf, PopulateInterceptor[] interceptors) {
		addInterceptors(interceptors);
	}

	public void addInterceptors(PopulateInterceptor... interceptors) {
		this.interceptors.addAll(List.of(interceptors));
	}

	@POST
	@Path("populate")
	public GJaxbGenericModel populate(GJaxbGenericModel model) throws Exception {
		for (PopulateInterceptor interceptor : interceptors) {
			model = interceptor.addCachedConcepts(model);
		}
		return model;
	}

	@POST
	@Path("{collaboration}/{knowledgeSpace}/deleteNode")
	public void deleteNode(@PathParam("collaboration") String collaborationName, @PathParam("knowledgeSpace") String knowledgeSpaceName, GJaxbNode node) throws Exception {
		for (PopulateInterceptor interceptor : interceptors) {
			interceptor.actionAfterDelete(null, collaborationName, knowledgeSpaceName, node);
		}
	}

	public static abstract class PopulateInterceptor {

		protected GJaxbGenericModel addCachedConcepts(GJaxbGenericModel model) throws Exception {
			return model;
		}

		public void actionAfterDelete(GJaxbUser user, String collaborationName, String knowledgeSpaceName, GJaxbNode node) throws Exception {
		}
	}
}
