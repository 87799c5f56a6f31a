/*
 * A plain holder for one action row; create fills all five public fields in one call without
 * checking or converting any of them.
 */
package scientific.math.model;

/**
 * One stored action row of ActionDatabase.
 */
public class ActionBean {

    public int funId;
    public int rqType;
    public String act;
    public String actId;
    public String actResult;

    public static ActionBean create(int funId, int rqType, String act, String actId, String actResult) {
        ActionBean bean = new ActionBean();
        bean.funId = funId;
        bean.rqType = rqType;
        bean.act = act;
        bean.actId = actId;
        bean.actResult = actResult;
        return bean;
    }
}
