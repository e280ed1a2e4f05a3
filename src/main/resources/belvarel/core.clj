(ns belvarel.core
  (:require [clojure.string :as str]))

(defn -main
  "Prints the arguments joined by single spaces on one line."
  [& args]
  (println (str/join " " args)))
