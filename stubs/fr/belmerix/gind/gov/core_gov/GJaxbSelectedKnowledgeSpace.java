// GIND stand-in.
package fr.belmerix.gind.gov.core_gov;

import lombok.Data;

@Data
public class GJaxbSelectedKnowledgeSpace {
	private String collaborationName;
	private String knowledgeName;
}
