/*
 * Three-level holder for a list of categories: ModelListModel wraps a ThisDataModel, which holds a
 * list of ClassifysModel, and each ClassifysModel wraps one DataModel called goods. To reach an
 * item, a caller goes through getData, then getClassifys, then getGoods. Any of these steps may
 * return null.
 */
package com.dalvonex.ppt.yseven.entity.model;

import java.util.List;

public class ModelListModel {
    /**
     * Null until set.
     */
    private ThisDataModel data;

    public ThisDataModel getData() {
        return data;
    }

    public void setData(ThisDataModel data) {
        this.data = data;
    }

    /**
     * Static nested so a parser or caller can create it on its own.
     */
    public static class ThisDataModel {
        private List<ClassifysModel> classifys;

        public List<ClassifysModel> getClassifys() {
            return classifys;
        }

        public void setClassifys(List<ClassifysModel> classifys) {
            this.classifys = classifys;
        }

        /**
         * Each entry carries exactly one goods value, which may be null.
         */
        public static class ClassifysModel {
            private DataModel goods;

            public DataModel getGoods() {
                return goods;
            }

            public void setGoods(DataModel goods) {
                this.goods = goods;
            }
        }
    }
}
