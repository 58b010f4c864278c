/*
 * Gives a cached objective node copies of the "near" edges that leave a given node, so both reach
 * the same targets; subclasses of the populate interceptor can call it with a model, the source
 * node and its cached objective.
 */
package fr.belmerix.gind.ioda;

import fr.belmerix.gind.commons.gov.resources.ModelsResource;
import fr.belmerix.gind.modeler.genericmodel.GJaxbEdge;
import fr.belmerix.gind.modeler.genericmodel.GJaxbGenericModel;
import fr.belmerix.gind.modeler.genericmodel.GJaxbNode;

import java.util.ArrayList;

public abstract class IodaCoreModelPopulateInterceptor extends ModelsResource.PopulateInterceptor {

	protected void addNearRelationToCachedObjective(GJaxbGenericModel model, GJaxbNode node, GJaxbNode cachedObjective) {
		// Loops over a snapshot of the edges, so the copies appended below are not visited again
		// and the list is not changed while it is being iterated.
		for (GJaxbEdge edge : new ArrayList<>(model.getEdge())) {
			// The role list must hold "near" as a whole element, and the source is matched by id,
			// not by object identity.
			if (edge.getRole().contains("near") && edge.getSource().getId().equals(node.getId())) {
				GJaxbEdge cachedEdge = new GJaxbEdge();
				// An edge "e" yields "cached_e"; calling this twice for the same node appends a
				// second copy with the same id.
				cachedEdge.setId("cached_" + edge.getId());
				cachedEdge.setType(edge.getType());
				// The copy gets only the "near" role, even if the original edge has other roles
				// too.
				cachedEdge.getRole().add("near");
				cachedEdge.setSource(cachedObjective);
				cachedEdge.setTarget(edge.getTarget());
				model.getEdge().add(cachedEdge);
			}
		}
	}
}
