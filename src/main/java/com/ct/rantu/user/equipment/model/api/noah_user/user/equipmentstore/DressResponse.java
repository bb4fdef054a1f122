/*
 * Response model for the dress call; the constructor creates an empty Result at once, so result is
 * non-null on a new object and only its state is left unset.
 */
package com.ct.rantu.user.equipment.model.api.noah_user.user.equipmentstore;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGResponse;
import cn.brivovia.maso.base.model.NGState;

@ModelRef
public class DressResponse extends NGResponse<DressResponse.Result> {

    public DressResponse() {
        this.result = new Result();
    }

    @ModelRef
    public static class Result {
        public NGState state;

        /**
         * for default
         */
        public Result() {

        }
    }
}
