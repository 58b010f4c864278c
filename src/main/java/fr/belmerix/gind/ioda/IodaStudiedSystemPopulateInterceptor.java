/*
 * Derives extra graph content for studied-system models and keeps the governance core in step when
 * such content is deleted. When a model is populated, addCachedConcepts runs the parent's pass
 * first. It then adds, for each "Intrinsic Risk" node, a "Mission" node tagged as an objective,
 * plus a "Concerns" edge from that mission to the risk. When a risk node is deleted,
 * actionAfterDelete rebuilds the mission id from the risk id and asks the core client to remove
 * it. Both paths depend on the shared "cached_node_" + risk id naming.
 */
package fr.belmerix.gind.ioda;

import fr.belmerix.gind.gov.core.client.CoreGovClient;
import fr.belmerix.gind.gov.core_gov.GJaxbRemoveNode;
import fr.belmerix.gind.gov.core_gov.GJaxbSelectedKnowledgeSpace;
import fr.belmerix.gind.launcher.Configuration;
import fr.belmerix.gind.modeler.genericmodel.GJaxbEdge;
import fr.belmerix.gind.modeler.genericmodel.GJaxbGenericModel;
import fr.belmerix.gind.modeler.genericmodel.GJaxbNode;
import fr.belmerix.gind.models.generic.modeler.GenericModelHelper;
import fr.belmerix.gind.models.generic.modeler.GenericModelManager;
import fr.belmerix.gind.users.model.GJaxbUser;

import java.util.List;
import java.util.UUID;

import javax.xml.namespace.QName;

public class IodaStudiedSystemPopulateInterceptor extends IodaCoreModelPopulateInterceptor {

    /**
     * Client for the governance core service, used only to remove missions left behind by deleted
     * risks.
     */
    private CoreGovClient coreClient = null;

    public IodaStudiedSystemPopulateInterceptor(Configuration conf) {
        coreClient = new CoreGovClient(((String) conf.getProperties().get("governance")).replace("/gov", "/gov_core"));
    }

    public QName usedForMetaModel() {
        return new QName("http://fr.belmerix.gind/studied_system", "StudiedSystem");
    }

    @Override
    protected GJaxbGenericModel addCachedConcepts(GJaxbGenericModel model) throws Exception {
        // The parent's cached concepts are added first, so the node search below sees the model as
        // the parent left it.
        model = super.addCachedConcepts(model);
        GenericModelManager manager = new GenericModelManager(new GJaxbGenericModel[] { model });
        List<GJaxbNode> event_nodes = manager.getNodesByType(new QName("http://fr.belmerix.gind/studied_system", "Intrinsic Risk"));
        for (GJaxbNode event_node : event_nodes) {
            // Objectives
            GJaxbNode cachedObjective = new GJaxbNode();
            // The id is derived from the risk id, so risk "r1" gives "cached_node_r1";
            // actionAfterDelete relies on this to find the node again.
            cachedObjective.setId("cached_node_" + event_node.getId());
            cachedObjective.setType(new QName("http://fr.belmerix.gind/crisis_situation", "Mission"));
            cachedObjective.getRole().add("objective");
            cachedObjective.getRole().add("mission");
            // The name comes from the risk's "name" property, so a risk named "Flood" yields the
            // objective "prevent Flood".
            cachedObjective.getProperty().add(GenericModelHelper.createProperty("name", "prevent " + GenericModelHelper.findProperty("name", event_node.getProperty()).getValue()));
            model.getNode().add(cachedObjective);
            // Edges
            GJaxbEdge cachedEdge = new GJaxbEdge();
            // The random UUID suffix makes the edge id differ on every population pass, even for
            // the same risk.
            cachedEdge.setId("cached_edge_" + event_node.getId() + "_" + UUID.randomUUID());
            cachedEdge.setType(new QName("http://fr.belmerix.gind/core-model", "Concerns"));
            cachedEdge.getRole().add("concerns");
            cachedEdge.setSource(cachedObjective);
            cachedEdge.setTarget(event_node);
            model.getEdge().add(cachedEdge);
            addNearRelationToCachedObjective(model, event_node, cachedObjective);
        }
        return model;
    }

    @Override
    public void actionAfterDelete(GJaxbUser user, String collaborationName, String knowledgeSpaceName, GJaxbNode node) throws Exception {
        // Parent cleanup runs first; the request is built for every deleted node but only sent for
        // risks.
        super.actionAfterDelete(user, collaborationName, knowledgeSpaceName, node);
        GJaxbRemoveNode request = new GJaxbRemoveNode();
        request.setSelectedKnowledgeSpace(new GJaxbSelectedKnowledgeSpace());
        request.getSelectedKnowledgeSpace().setCollaborationName(collaborationName);
        request.getSelectedKnowledgeSpace().setKnowledgeName(knowledgeSpaceName);
        // Only "Intrinsic Risk" nodes in the studied-system namespace have a derived mission, so
        // other types stop after the parent step.
        if (node.getType().getNamespaceURI().equals("http://fr.belmerix.gind/studied_system") && node.getType().getLocalPart().equals("Intrinsic Risk")) {
            request.setId("cached_node_" + node.getId());
            coreClient.removeNode(request);
        }
    }
}
