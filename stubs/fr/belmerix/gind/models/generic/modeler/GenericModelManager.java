// GIND stand-in.
package fr.belmerix.gind.models.generic.modeler;

import fr.belmerix.gind.modeler.genericmodel.GJaxbGenericModel;
import fr.belmerix.gind.modeler.genericmodel.GJaxbNode;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.xml.namespace.QName;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public class GenericModelManager {

	private GJaxbGenericModel[] models;

	public List<GJaxbNode> getNodesByType(QName type) {
		return Stream.of(models).flatMap(model -> model.getNode().stream()).filter(node -> type.equals(node.getType())).collect(Collectors.toList());
	}
}
