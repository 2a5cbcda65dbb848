/*
 * Carries the outcome of an operation: an operation id, a status string, an info string and an
 * untyped payload, together with the custom map it inherits from CustomObject.
 */
package com.norvanix.fpwcsapi.bean;

public class Data extends CustomObject {

    public String getInfo() {
        return info;
    }

    public String getOperationId() {
        return operationId;
    }

    /**
     * The payload is untyped, so callers must check or cast it themselves.
     */
    public Object getPayload() {
        return payload;
    }

    public String getStatus() {
        return status;
    }
    private String info;
    private String operationId;
    private Object payload;
    private String status;

    public void setInfo(String info) {
        this.info = info;
    }

    public void setOperationId(String operationId) {
        this.operationId = operationId;
    }

    public void setPayload(Object payload) {
        this.payload = payload;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // info is left out of this text; the inherited custom map is appended after the closing
        // brace.
        return "Data{" +
                "operationId='" + operationId + '\'' +
                ", payload=" + payload +
                ", status='" + status + '\'' +
                '}' + super.toString();
    }
}
