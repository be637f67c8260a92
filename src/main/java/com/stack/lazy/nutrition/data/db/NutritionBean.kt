/*
 * Declares an empty class with no fields, methods or annotations.
 */
package com.stack.lazy.nutrition.data.db

class NutritionBean {

}
