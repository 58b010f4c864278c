// GIND stand-in.
package fr.belmerix.gind.gov.core_gov;

import lombok.Data;

@Data
public class GJaxbRemoveNode {
	private GJaxbSelectedKnowledgeSpace selectedKnowledgeSpace;
	private String id;
}
