/*
 * Maps an XML document rooted at ArrayOfObjTrainMovements onto a list of TrainMovements entries.
 */
package ie.nordadex.live.rest.model;

import ie.nordadex.live.data.model.TrainMovements;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "ArrayOfObjTrainMovements")
public class GetTrainMovementsRequestResult {

    /**
     * Entries sit directly under the root with no wrapper element. Because the list is not
     * required, a reply with no entries leaves this null, so readers must allow for null.
     */
    @ElementList(required = false, inline = true)
    private List<TrainMovements> trainMovements;


    public List<TrainMovements> getTrainMovements() {
        return trainMovements;
    }

    public void setTrainMovements(List<TrainMovements> trainMovements) {
        this.trainMovements = trainMovements;
    }
}
